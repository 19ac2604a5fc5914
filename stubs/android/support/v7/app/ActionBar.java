// Stand-in for the support library's ActionBar, with the members as the app calls them; each
// hands on to the platform android.app.ActionBar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the Up arrow. */
    public void b(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    /** Makes the home button clickable. */
    public void a(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** Sets the title. */
    public void a(String title) {
        bar.setTitle(title);
    }
}
