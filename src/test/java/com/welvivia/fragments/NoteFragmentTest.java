/*
 * Exercises the notes screens end to end through the drawer activity. Notes are saved from the add
 * form with or without a camera photo, listed with a thumbnail, opened into the update form,
 * changed, given a new photo, left by the arrow or the back key, and deleted. Each step is checked
 * against the database and the stored image file. The helpers fill the seven form fields in FIELDS
 * order, hand a bitmap in as the camera result, and fetch list rows once they are laid out.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.objects.ImageBean;
import com.welvivia.objects.NoteBean;
import com.welvivia.utility.BitmapUtils;
import com.welvivia.utility.MyDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.welvivia.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes bitmaps hold real pixel data, so photos can be written to files and
 * read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteFragmentTest {

    /**
     * Order of the form fields that addNote fills; the values passed to it must come in this same
     * order, starting with name, company and policy number.
     */
    private static final int[] FIELDS = {R.id.e_name, R.id.e_company_name, R.id.e_policy_number,
            R.id.e_agent_mob_number, R.id.e_do_number, R.id.e_branch_number, R.id.e_agent_number};

    @Test
    public void notesAreAddedListedUpdatedAndDeleted() throws InterruptedException {
        DrawerActivity activity = startDrawer();
        // Home's ad fetch fails first (nothing serves ads here), as a user would see
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        click(activity, R.id.btn_my_details);
        addNote(activity, photo(Bitmap.Config.ARGB_8888), "Asha", "Star", "P1", "9800000001", "D1", "B1", "A1");
        addNote(activity, null, "Ravi", "LIC", "P2", "9800000002", "D2", "B2", "A2");
        assertTrue(shown(activity) instanceof AddNoteFragment);
        // Both saves return to the list screen, and only the first note has a photo, so only its
        // row shows an image.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertNotNull(((ImageView) row(activity, 0).findViewById(R.id.i_note)).getDrawable());
        assertNull(((ImageView) row(activity, 1).findViewById(R.id.i_note)).getDrawable());

        // the note without a photo opens filled in, and Update changes it
        click(row(activity, 1));
        assertTrue(shown(activity) instanceof UpdateNoteFragment);
        assertEquals("LIC", text(activity, R.id.e_company_name));
        ((EditText) activity.findViewById(R.id.e_name)).setText("Ravi K");
        click(activity, R.id.btn_update);
        // Index 1 is Ravi's note because the two notes were saved in that order.
        assertEquals("Ravi K", db().getAllNoteDetail().get(1).getStrName());

        // a new photo replaces the first note's file
        NoteBean first = db().getAllNoteDetail().get(0);
        String oldPath = db().getImageDetails(first.getuId()).getStrImage();
        click(row(activity, 0));
        assertEquals("Asha", text(activity, R.id.e_name));
        // A different bitmap delivered as a new camera result must be stored under a new path
        // instead of overwriting the old file.
        shown(activity).onActivityResult(0, Activity.RESULT_OK, camera(photo(Bitmap.Config.RGB_565)));
        click(activity, R.id.btn_update);
        String newPath = db().getImageDetails(first.getuId()).getStrImage();
        assertNotEquals(oldPath, newPath);

        // arrow and back key return to the list; Delete removes the note, its image row and file
        click(row(activity, 0));
        tapToolbarNavigation(DrawerActivity.toolbar);
        assertTrue(shown(activity) instanceof AddNoteFragment);
        click(row(activity, 0));
        pressBack(activity);
        assertTrue(shown(activity) instanceof AddNoteFragment);
        click(row(activity, 0));
        click(activity, R.id.btn_delete);
        assertTrue(shown(activity) instanceof AddNoteFragment);
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertNull(db().getImageDetails(first.getuId()));
        // newPath is the file the update stored, so its absence shows that Delete removed the
        // current image file.
        assertFalse(new File(newPath).exists());
    }

    @Test
    public void deleteLeavesTheOtherNotesImage() {
        MyDatabase db = db();
        BitmapUtils bitmaps = BitmapUtils.getInstance(context());
        int[] ids = new int[2];
        for (int i = 0; i < 2; i++) {
            db.insertNote("N" + i, "C", "P", "M", "D", "B", "A");
            // lastNoteId holds the id of the note just inserted, so it must be read before the
            // next insert.
            ids[i] = (int) MyDatabase.lastNoteId;
            db.insertImage(String.valueOf(ids[i]), bitmaps.storeBitmap(photo(Bitmap.Config.ARGB_8888)));
        }
        // Deleting the first note must remove only its own image; the second note's image row
        // still resolves to a readable bitmap.
        db.deleteNote(ids[0]);
        ImageBean kept = db.getImageDetails(ids[1]);
        assertNotNull(bitmaps.getBitmap(kept.getStrImage()));
        assertEquals(1, db.getAllNoteDetail().size());
    }

    /**
     * Opens the add form from the menu and idles so its views exist before fields are set. values
     * needs at least seven entries or the loop fails, and a null photo skips the camera step.
     */
    private static void addNote(DrawerActivity activity, Bitmap photo, String... values) {
        shadowOf(activity).clickMenuItem(R.id.add_record);
        idle();
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        if (photo != null) {
            shown(activity).onActivityResult(0, Activity.RESULT_OK, camera(photo));
        }
        click(activity, R.id.btn_save);
    }

    private static Bitmap photo(Bitmap.Config config) {
        // A 4 by 4 bitmap keeps stored files tiny; the two configs used give two different
        // bitmaps.
        return Bitmap.createBitmap(4, 4, config);
    }

    private static Intent camera(Bitmap photo) {
        return new Intent().putExtra("data", photo);
    }

    private static MyDatabase db() {
        return new MyDatabase(context());
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, so the list gets
        // 100 ms to lay out first.
        idleFor(100);
        RecyclerView list = list(activity);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
