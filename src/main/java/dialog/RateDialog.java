/*
 * Builds a dialog around a five-star bar. Any rating change closes it and opens the store details
 * page for the package saved in PrivacyPrefs. The negative button only closes it.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RatingBar;

import com.rs.roblox.skins.R;

import common.LinkOpener;

import prefs.PrivacyPrefs;

/**
 * Asks for a star rating; rating leads to the app's store page.
 */
public class RateDialog {

    public void show(Activity activity) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setView(ratingBar)
                .setNegativeButton(R.string.rate_later, null)
                .create();
        // The listener is set after create so the lambda can capture dialog; it checks neither
        // fromUser nor the star count.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            dialog.dismiss();
            new LinkOpener().open(activity, "http://play.google.com/store/apps/details?id=" + new PrivacyPrefs(activity).getAppPackage());
        });
        dialog.show();
    }
}
