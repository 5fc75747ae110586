/*
 * Robolectric tests of the filter-keyword and speak-pattern list screens, run against the backend.
 * Each test seeds data through ApiClient, opens a screen with opened(), drives its add, edit or
 * delete dialog, and checks the rows, the stored preferences or the toast the answer shows. icon
 * finds a row's edit or delete control by its exact title. add, edit and delete combine the dialog
 * steps those actions take. answerTo wraps any action so the test can read the toast that follows
 * it. rows re-reads the titles after idling, so it can be polled until a change appears.
 */
package com.vm.sound.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.activities.FilterKeywordsActivity;
import com.vm.sound.pay.activities.PatternsActivity;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.data_providers.ApiInterface;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.utils.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ListsTest extends AppHost {

    /** Each change goes to the backend and the list, and the stored filter keywords, reload from it. */
    @Test
    public void filterKeywordsAreListedAddedEditedAndDeleted() throws Exception {
        User user = loggedIn();
        ApiClient.getClient().addFilterKeyword(user.getAuthToken(), user.getId(), "Transfer").execute();
        // Opening already checks that the seeded keyword is the only row.
        FilterKeywordsActivity screen = opened(FilterKeywordsActivity.class, "Transfer");

        screen.findViewById(R.id.addFAB).performClick();
        // The new keyword is appended after the existing one. Preference then stores the keywords
        // joined by "&&&" in list order.
        submit(R.id.editText, "Credited", R.id.updateBt);
        await(() -> rows(screen).equals(List.of("Transfer", "Credited")));
        assertEquals("Transfer&&&Credited", new Preference(app).getFilterKeywords());

        icon(screen, "Credited", R.id.editIV).performClick();
        // The edit dialog opens holding the row's current text.
        assertEquals("Credited", field(R.id.editText));
        submit(R.id.editText, "Deposit", R.id.updateBt);
        await(() -> rows(screen).equals(List.of("Transfer", "Deposit")));

        icon(screen, "Transfer", R.id.deleteIV).performClick();
        // Deleting only takes effect after the positive button in the confirmation dialog is
        // pressed.
        click(R.id.alertPositiveBT);
        await(() -> rows(screen).equals(List.of("Deposit")));
        assertEquals("Deposit", new Preference(app).getFilterKeywords());
        assertFalse(loaderShows());
    }

    @Test
    public void emptyFilterKeywordIsNotSent() throws Exception {
        loggedIn();
        FilterKeywordsActivity screen = opened(FilterKeywordsActivity.class);
        screen.findViewById(R.id.addFAB).performClick();
        // With the field left empty, pressing update only toasts. The dialog stays open and the
        // loader never shows, so nothing is sent.
        click(R.id.updateBt);
        assertEquals(app.getString(R.string.pleaseFillThisField), toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(loaderShows());
    }

    /** Parts are joined by "##" with blanks dropped, shown and spoken with spaces, and split again to edit. */
    @Test
    public void patternsAreAddedPreviewedEditedAndDeleted() throws Exception {
        User user = loggedIn();
        PatternsActivity screen = opened(PatternsActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataTV).getVisibility());

        screen.findViewById(R.id.addFAB).performClick();
        // et2 and et4 are left blank and dropped, so the three filled fields are joined as
        // "Paid##100##Baht".
        type(R.id.et1, "Paid");
        type(R.id.et3, "100");
        type(R.id.et5, "Baht");
        // Speaks the preview before the pattern is saved.
        click(R.id.speak);
        assertEquals("Paid 100 Baht", spoken());
        click(R.id.saveAndExit);
        await(() -> rows(screen).equals(List.of("Paid 100 Baht")));
        assertEquals("Paid##100##Baht", ApiClient.getClient().getSpeakPatterns(user.getAuthToken(), user.getId())
                .execute().body().get(0).getContent());
        assertEquals(View.GONE, screen.findViewById(R.id.noDataTV).getVisibility());

        icon(screen, "Paid 100 Baht", R.id.editIV).performClick();
        // The stored parts fill consecutive fields in order. What was typed into et1, et3 and et5
        // comes back in et1, et2 and et3, with et4 empty.
        assertEquals(List.of("Paid", "100", "Baht", ""), List.of(field(R.id.et1), field(R.id.et2), field(R.id.et3),
                field(R.id.et4)));
        // Replaces "100" in et2, so the saved pattern becomes "Paid##200##Baht".
        submit(R.id.et2, "200", R.id.saveAndExit);
        await(() -> rows(screen).equals(List.of("Paid 200 Baht")));

        icon(screen, "Paid 200 Baht", R.id.deleteIV).performClick();
        click(R.id.alertPositiveBT);
        await(() -> rows(screen).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataTV).getVisibility());
    }

    /** Opened for one pattern (a long press at home), its edit dialog shows once, not again on the reload. */
    @Test
    public void patternOpenedByIdShowsItsEditDialogOnce() throws Exception {
        User user = loggedIn();
        ApiClient.getClient().addSpeakPattern(user.getAuthToken(), user.getId(), "Hello").execute();
        ApiClient.getClient().addSpeakPattern(user.getAuthToken(), user.getId(), "Paid##100").execute();
        // Index 1 is "Paid##100", the second pattern added. The list order checked below matches
        // the order of creation.
        int id = ApiClient.getClient().getSpeakPatterns(user.getAuthToken(), user.getId()).execute().body().get(1).getId();
        // "editablePatternId" asks the screen to open the edit dialog for that pattern as soon as
        // it loads.
        PatternsActivity screen = Robolectric.buildActivity(PatternsActivity.class,
                new Intent(app, PatternsActivity.class).putExtra("editablePatternId", id)).setup().get();
        await(() -> rows(screen).size() == 2);

        // The dialog the screen opened for that pattern.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "Paid##100" has two parts, so et3 starts empty.
        assertEquals(List.of("Paid", "100", ""), List.of(field(R.id.et1), field(R.id.et2), field(R.id.et3)));
        submit(R.id.et3, "Baht", R.id.saveAndExit);
        await(() -> rows(screen).equals(List.of("Hello", "Paid 100 Baht")));
        // After saving, the list reloads. If it had shown the dialog again, a newer dialog would
        // now be the latest.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    /** A stored pattern of more parts than fields (a field held "##") still opens for editing. */
    @Test
    public void patternOfMorePartsThanFieldsOpensForEditing() throws Exception {
        User user = loggedIn();
        ApiClient.getClient().addSpeakPattern(user.getAuthToken(), user.getId(), "A##B##C##D##E##F").execute();
        PatternsActivity screen = opened(PatternsActivity.class, "A B C D E F");
        icon(screen, "A B C D E F", R.id.editIV).performClick();
        // The fifth part still lands in et5; the extra sixth part must not stop the dialog from
        // opening.
        assertEquals("E", field(R.id.et5));
    }

    /** Changing a keyword or pattern another device deleted meanwhile: the backend's refusal is shown. */
    @Test
    public void refusedChangesShowTheServersMessage() throws Exception {
        User user = withKeywordAndPattern();
        FilterKeywordsActivity keywords = opened(FilterKeywordsActivity.class, "Transfer");
        PatternsActivity patterns = opened(PatternsActivity.class, "Paid");
        ApiInterface api = ApiClient.getClient();
        String token = user.getAuthToken(), id = user.getId();
        // Deletes the first keyword and the first pattern straight through the API, while both
        // screens still show them.
        api.deleteFilterKeyword(token, id, api.getFilterKeywords(token, id).execute().body().get(0).getId()).execute();
        api.deleteSpeakPattern(token, id, api.getSpeakPatterns(token, id).execute().body().get(0).getId()).execute();

        // Each action reaches the backend, which refuses it. The toast then carries the server's
        // message.
        assertEquals("Keyword not found", answerTo(() -> edit(keywords, "Transfer", R.id.editText, R.id.updateBt)));
        assertEquals("Keyword not found", answerTo(() -> delete(keywords, "Transfer")));
        assertEquals("Pattern not found", answerTo(() -> edit(patterns, "Paid", R.id.et1, R.id.saveAndExit)));
        assertEquals("Pattern not found", answerTo(() -> delete(patterns, "Paid")));
    }

    /** Every change made while the backend can't be reached ends in the generic failure. */
    @Test
    public void failedCallsShowTheGenericMessage() throws Exception {
        withKeywordAndPattern();
        FilterKeywordsActivity keywords = opened(FilterKeywordsActivity.class, "Transfer");
        PatternsActivity patterns = opened(PatternsActivity.class, "Paid");
        String failed = app.getString(R.string.something_went_wrong_please_try_again_later);

        whileBackendDown(() -> {
            // Each of the six actions, run while the backend is down, must end in the same generic
            // toast with the loader hidden.
            assertEquals(failed, answerTo(() -> add(keywords, R.id.editText, R.id.updateBt)));
            assertEquals(failed, answerTo(() -> edit(keywords, "Transfer", R.id.editText, R.id.updateBt)));
            assertEquals(failed, answerTo(() -> delete(keywords, "Transfer")));
            assertEquals(failed, answerTo(() -> add(patterns, R.id.et1, R.id.saveAndExit)));
            assertEquals(failed, answerTo(() -> edit(patterns, "Paid", R.id.et1, R.id.saveAndExit)));
            assertEquals(failed, answerTo(() -> delete(patterns, "Paid")));
        });
    }

    /** A new account with the filter keyword "Transfer" and the speak pattern "Paid" on the backend. */
    private User withKeywordAndPattern() throws Exception {
        // Each call runs synchronously, so both items exist before any screen loads.
        User user = loggedIn();
        ApiClient.getClient().addFilterKeyword(user.getAuthToken(), user.getId(), "Transfer").execute();
        ApiClient.getClient().addSpeakPattern(user.getAuthToken(), user.getId(), "Paid").execute();
        return user;
    }

    /** Launches the screen and waits for its list from the backend. */
    private static <T extends Activity> T opened(Class<T> type, String... rows) {
        // rows lists the expected titles in order. Passing none expects an empty list.
        T screen = launch(type);
        // Waits until the loader is hidden, which marks that the list fetch has finished.
        await(() -> !loaderShows());
        assertEquals(List.of(rows), rows(screen));
        return screen;
    }

    /** Runs the action and returns the text of the toast its answer shows, checking the loader is gone. */
    private static String answerTo(Runnable action) {
        // Keeps the current toast object, so the wait detects a new toast even if its text matches
        // an earlier one.
        Toast before = ShadowToast.getLatestToast();
        action.run();
        await(() -> ShadowToast.getLatestToast() != before);
        assertFalse(loaderShows());
        return toast();
    }

    /**
     * Adds an item with the text "New" through the screen's add button and the given dialog field
     * and save button.
     */
    private static void add(Activity screen, int field, int save) {
        screen.findViewById(R.id.addFAB).performClick();
        submit(field, "New", save);
    }

    /**
     * Opens the named row's edit dialog and saves "Changed" into the given field.
     */
    private static void edit(Activity screen, String row, int field, int save) {
        icon(screen, row, R.id.editIV).performClick();
        submit(field, "Changed", save);
    }

    /**
     * Deletes the named row, confirming with the positive button.
     */
    private static void delete(Activity screen, String row) {
        icon(screen, row, R.id.deleteIV).performClick();
        click(R.id.alertPositiveBT);
    }

    private static List<String> rows(Activity screen) {
        // Idling first lets pending adapter updates reach the layout before the titles are read.
        idle();
        return texts(screen.findViewById(R.id.recycler_view));
    }

    /**
     * Searches only the attached rows for an exact title match. If none matches, it throws
     * AssertionError, so a missing row fails the test.
     */
    private static View icon(Activity screen, String row, int icon) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (row.equals(((TextView) item.findViewById(R.id.titleTV)).getText().toString())) {
                return item.findViewById(icon);
            }
        }
        throw new AssertionError("no row " + row);
    }

    private static String field(int id) {
        // Reads from the latest dialog, which is the one most recently opened.
        return ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void submit(int field, String text, int button) {
        type(field, text);
        click(button);
    }
}
