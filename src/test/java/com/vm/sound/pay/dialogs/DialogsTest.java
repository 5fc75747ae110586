/*
 * Drives the keyword dialog and the list-picker dialog inside a launched LoginActivity. Each test
 * builds a dialog and shows it, then works its views by id, such as fields, the update button, the
 * search icon and the recycler rows. It then checks the toasts, the callback values, the
 * visibility and whether the dialog has closed. The list tests read the shown dialog through
 * ShadowDialog.getLatestDialog() and call idle() before counting or clicking rows.
 */
package com.vm.sound.pay.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.AppHost;
import com.vm.sound.pay.R;
import com.vm.sound.pay.activities.LoginActivity;
import com.vm.sound.pay.utils.Preference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogsTest extends AppHost {

    @Test
    public void keywordDialogSplitsTheStoredKeywordAndNeedsBothParts() {
        // The stored keyword marks the amount with 0000. The dialog is expected to split it there,
        // giving "Received" as the star part and "baht" as the hash part.
        new Preference(app).setKeywords("Received 0000 baht");
        LoginActivity activity = launch(LoginActivity.class);
        List<String> update = new ArrayList<>();
        // The fields are expected to fill from the stored preference even though the string passed
        // to the constructor is empty.
        KeywordDialog dialog = new KeywordDialog(activity, "", (star, hash) -> update.addAll(Arrays.asList(star, hash)));
        dialog.show();

        EditText star = dialog.findViewById(R.id.starsET);
        EditText hash = dialog.findViewById(R.id.hashET);
        assertEquals("Received", star.getText().toString());
        assertEquals("baht", hash.getText().toString());
        // The preview joins the two parts with a 0 between them, for example "Received" + " 0 " +
        // "baht".
        assertEquals("Received 0 baht", ((TextView) dialog.findViewById(R.id.txtTV)).getText().toString());

        hash.setText("");
        // Clearing one part hides the preview with INVISIBLE, not GONE, so the layout keeps its
        // space.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.txtTV).getVisibility());
        dialog.findViewById(R.id.updateBt).performClick();
        assertEquals(activity.getString(R.string.pleaseFillHashField), ShadowToast.getTextOfLatestToast());
        // With both fields empty the star message wins, so the star field is checked before the
        // hash field.
        star.setText("");
        dialog.findViewById(R.id.updateBt).performClick();
        assertEquals(activity.getString(R.string.pleaseFillStarField), ShadowToast.getTextOfLatestToast());
        // The callback did not run on either failed click.
        assertTrue(update.isEmpty());

        star.setText("Paid");
        hash.setText("THB");
        dialog.findViewById(R.id.updateBt).performClick();
        // The callback gets the star part first and the hash part second, and the dialog closes
        // after a valid update.
        assertEquals(Arrays.asList("Paid", "THB"), update);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void keywordDialogLeavesFieldsEmptyWithoutTheSeparator() {
        // "Received baht" has no 0000 marker, so neither field is filled.
        new Preference(app).setKeywords("Received baht");
        KeywordDialog dialog = new KeywordDialog(launch(LoginActivity.class), "", (star, hash) -> {
        });
        dialog.show();
        assertEquals("", ((EditText) dialog.findViewById(R.id.starsET)).getText().toString());
        assertEquals("", ((EditText) dialog.findViewById(R.id.hashET)).getText().toString());
    }

    @Test
    public void listDialogSearchesFromEightItemsAndReportsNoneAsEmpty() {
        LoginActivity activity = launch(LoginActivity.class);
        List<String> picked = new ArrayList<>();
        // Eight items is the size at which the search icon shows. The seven-item list below hides
        // it.
        List<String> items = Arrays.asList("None", "Cafe", "Bakery", "Grocery", "Pharmacy", "Hardware", "Clothing", "Beauty Salon");
        new DialogListItems(activity, "Shop type", items, (position, item) -> picked.add(position + ":" + item)).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.dialogOptionRV);

        dialog.findViewById(R.id.searchIV).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.searchLayout).getVisibility());
        ((EditText) dialog.findViewById(R.id.dialogSearchET)).setText("AR");
        idle();
        assertEquals(2, options.getAdapter().getItemCount());
        options.getChildAt(1).performClick();
        // Hardware is at index 5 in the full list, but it is reported as 1, its position in the
        // filtered list.
        assertEquals("1:Hardware", picked.get(0));
        assertFalse(dialog.isShowing());

        new DialogListItems(activity, "Shop type", items, (position, item) -> picked.add(position + ":" + item)).show();
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.dialogOptionRV);
        idle();
        again.getChildAt(0).performClick();
        // The "None" entry is reported at position 0 with empty item text, not the word "None".
        assertEquals("0:", picked.get(1));

        new DialogListItems(activity, "Shop type", items.subList(0, 7), (position, item) -> {
        }).show();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.searchIV).getVisibility());
        new DialogListItems(activity, "Shop type", new ArrayList<>(), (position, item) -> {
        }).show();
        // An empty item list shows the no-result layout instead of rows.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.noResultLayout).getVisibility());
    }

    /** A row bound again for an item without an icon, as on a search, shows no icon. */
    @Test
    public void listDialogRowsShowOnlyTheirOwnIcons() {
        LoginActivity activity = launch(LoginActivity.class);
        List<String> items = Arrays.asList("Cafe", "Bakery", "Grocery", "Pharmacy", "Hardware", "Clothing", "Books", "Beauty Salon");
        int icon = R.drawable.baseline_language_24;
        // Icons pair with items by index. The trailing 0 gives "Beauty Salon" no icon.
        new DialogListItems(activity, "Shop type", items, Arrays.asList(icon, icon, icon, icon, icon, icon, icon, 0),
                (position, item) -> {
                }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.dialogOptionRV);
        idle();
        assertEquals(View.VISIBLE, options.getChildAt(0).findViewById(R.id.iconIV).getVisibility());
        dialog.findViewById(R.id.searchIV).performClick();
        ((EditText) dialog.findViewById(R.id.dialogSearchET)).setText("Beauty");
        idle();
        assertEquals(1, options.getChildCount());
        // GONE rather than INVISIBLE, so the row keeps no space for the missing icon.
        assertEquals(View.GONE, options.getChildAt(0).findViewById(R.id.iconIV).getVisibility());
    }
}
