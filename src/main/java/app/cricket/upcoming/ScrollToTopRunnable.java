/*
 * Scrolls the host's scrollView to the top position of fancyCard, keeping horizontal offset at 0.
 */
package app.cricket.upcoming;

public class ScrollToTopRunnable implements Runnable {
    public final UpcomingCricketFragment host;

    public ScrollToTopRunnable (UpcomingCricketFragment host) { this.host = host; }

    @Override
    public void run() { host.scrollView.scrollTo(0, host.fancyCard.getTop()); }
}
