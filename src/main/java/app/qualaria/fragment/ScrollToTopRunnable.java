/*
 * Scrolls owner.nestedScroll vertically to topCard's getTop(), an offset measured within the
 * card's parent, with horizontal scroll kept at zero.
 */
package app.qualaria.fragment;

public class ScrollToTopRunnable implements Runnable {

    public final HintDialogHost owner;

    public ScrollToTopRunnable(HintDialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.nestedScroll.scrollTo(0, this.owner.topCard.getTop());
    }
}
