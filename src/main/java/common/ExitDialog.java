package common;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The app's alert dialogs: exit confirmation, a one-button notice and the update prompt.
 */
public class ExitDialog {

    /**
     * The negative button only closes the dialog; the positive one runs onPositive.
     */
    public void show(Activity activity, int icon, String title, String description, String negative, String positive, Runnable onPositive) {
        new AlertDialog.Builder(activity)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(description)
                .setNegativeButton(negative, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(positive, (dialog, which) -> onPositive.run())
                .show();
    }

    /**
     * Cannot be cancelled: the button is the only way on, and it runs onClick.
     */
    public void showDialog(Activity activity, String title, String description, String button, Runnable onClick) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> onClick.run())
                .show();
    }

    /**
     * The button opens updateUrl. A forced update cannot be cancelled.
     */
    public void showUpdate(Activity activity, boolean forceUpdate, String title, String description, String button, String updateUrl) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setCancelable(!forceUpdate)
                .setPositiveButton(button, (dialog, which) -> new LinkOpener().open(activity, updateUrl))
                .show();
    }
}
