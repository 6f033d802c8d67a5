/*
 * Runs the app from the home screen and prints each screen's visible widgets as an indented text
 * tree, then carries out each step of the taps property in turn. After a step it idles the main
 * looper, waits while a progress dialog shows, prints any toast or dialog, and either opens the
 * started activity, which later steps then act on, or prints an implicit intent.
 */
package com.ixronix.taxcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user does: MainActivity under Robolectric, with the tax service's stand-in up, and
 * prints each screen. -Dtaps=... acts in turn: an id name taps that view, a number taps that list row,
 * an options menu item's id chooses it, id=value types into a field or picks a spinner position (e.g. -Dtaps=llBtnOption3,etSalaries=600000).
 * Not one of the tests: run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The base URL is set before the home screen starts, so every request goes to the local
        // server.
        Screens.useStub();
        Activity screen = Robolectric.setupActivity(MainActivity.class);
        print(screen);
        // An unset taps property yields one empty step, skipped below, so only the home screen is
        // printed.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            System.out.println("> " + tap);
            String[] idAndValue = tap.split("=", 2);
            // An all-digit step means a row of the first ListView found depth-first; any other
            // name is looked up as an id, and a name that finds no view falls to the menu branch
            // below.
            View view = tap.matches("\\d+") ? find(screen.getWindow().getDecorView(), ListView.class)
                    : screen.findViewById(screen.getResources().getIdentifier(idAndValue[0], "id", screen.getPackageName()));
            // Typing and picking skip the printing below through continue; picking idles first so
            // the spinner's listener runs.
            if (idAndValue.length == 2 && view instanceof Spinner) {
                ((Spinner) view).setSelection(Integer.parseInt(idAndValue[1]));
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            } else if (idAndValue.length == 2) {
                ((TextView) view).setText(idAndValue[1]);
                continue;
            } else if (view instanceof ListView) {
                Screens.tapRow((ListView) view, Integer.parseInt(tap));
            } else if (view != null) {
                view.performClick();
            } else { // an options menu item
                Screens.chooseMenuItem(screen, screen.getResources().getIdentifier(tap, "id", screen.getPackageName()));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing progress dialog means work is still running, so awaitNext polls up to 10
            // seconds for a started activity or a toast; otherwise any started intent is taken at
            // once.
            Intent next = dialog instanceof ProgressDialog && dialog.isShowing() ? Screens.awaitNext(screen)
                    : shadowOf(screen).getNextStartedActivity();
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                // Resetting keeps the same toast from being printed again after a later step.
                ShadowToast.reset();
            }
            if (dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
            // An intent with no component, such as the share chooser or a call, has no screen to
            // open, so its action, data and any wrapped send text are printed instead.
            if (next != null && next.getComponent() == null) {
                Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started: " + next.getAction() + " " + (next.getData() == null ? "" : next.getDataString())
                        + (shared == null ? "" : shared.getAction() + " \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\""));
            } else if (next != null) {
                screen = Screens.open(next);
            }
            // After an implicit intent the screen is not printed again.
            if (next == null || next.getComponent() != null) print(screen);
        }
    }

    /**
     * Returns the view itself if it matches, else the first match among its children in child
     * order, or null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids from the app's own resource package, whose top byte is 0x7f, are named;
        // framework and generated ids print no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + " " : "";
        if (view instanceof TextView && (!id.isEmpty() || ((TextView) view).length() > 0)) {
            String checked = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println(indent + id + checked + "\"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof Spinner) {
            System.out.println(indent + id + "[" + ((Spinner) view).getSelectedItem() + "] of " + ((Spinner) view).getCount());
        } else if (view instanceof WebView) {
            System.out.println(indent + id + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof ListView) {
            // Rows are built through the adapter, so rows outside the visible area are printed
            // too, each under its position.
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(indent + id + i + ":");
                print(Screens.row(list, i), indent + "    ");
            }
        } else if (!id.isEmpty() && (!(view instanceof ViewGroup) || view.isClickable())) {
            System.out.println(indent + id + "(" + view.getClass().getSimpleName() + ")");
        }
        // Adapter views are skipped here because their rows were printed above; children indent
        // further only under a named parent.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof AdapterView) && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
        }
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().size() > 0) {
            android.view.Menu menu = ((Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) System.out.println(indent + "  menu: " + menu.getItem(i).getTitle());
        }
    }
}
