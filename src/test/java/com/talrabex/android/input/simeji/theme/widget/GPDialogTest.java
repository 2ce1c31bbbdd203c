/*
 * Robolectric tests of GPDialog: show builds and displays a dialog for a package and returns its
 * description text, and click presses a view and asserts that the dialog closed.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.pacman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {

    Activity activity = Robolectric.setupActivity(Activity.class);
    GPDialog dialog;

    CharSequence show(String packageName) {
        // The referrer holds '=' and '&' so that the download test can check they get
        // percent-encoded.
        dialog = new GPDialog(activity, packageName, "a=b&c");
        dialog.show();
        return ((TextView) dialog.findViewById(R.id.description)).getText();
    }

    void click(int id) {
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void describesAndCloses() {
        assertEquals("Get this theme for FREE on Google Play", show("a"));
        assertEquals("Get this sticker for FREE on Google Play", show(GPDialog.STICKER_PACKAGE_PREFFIX + "a"));
        click(R.id.close);
    }

    @Test
    public void downloadOpensGooglePlay() {
        show("a");
        click(R.id.download);
        // '=' becomes %3D and '&' becomes %26, so 'a=b&c' stays one referrer value instead of
        // adding a query parameter.
        assertEquals("market://details?id=a&referrer=a%3Db%26c", Shadows.shadowOf(activity).getNextStartedActivity().toUri(0));
    }
}
