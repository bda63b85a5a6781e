package app.ui.scroll;

/**
 * Styles handed to TemplateView with each native ad. The template's own defaults are used, so it
 * holds none.
 */
public class NativeAdStyles {
}
