package com.ixronix.taxcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import asim.jsonparser.WebApiTaxCalculator;
import taxservice.TaxServiceStub;

/** Drives the app's screens as a user would, against the tax service's stand-in. */
final class Screens {
    private static HttpServer stub;

    /** Points the app at the stand-in, started once on a free port of this machine. */
    static void useStub() throws Exception {
        if (stub == null) {
            stub = TaxServiceStub.start(0, "stubs/taxservice/data.tsv");
        }
        WebApiTaxCalculator.theBaseUrl = "http://127.0.0.1:" + stub.getAddress().getPort() + "/mobsvc/";
    }

    /** Idles the main looper until the activity starts another one (null once a toast shows instead), 10 s at most. */
    static Intent awaitNext(Activity from) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            if (ShadowToast.shownToastCount() > toasts) return null;
        }
        throw new AssertionError("no screen opened and no toast shown");
    }

    /** Opens the screen that an intent started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a panel or button and opens the screen it starts. */
    static <T extends Activity> T tapAndOpen(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        return open(awaitNext(activity));
    }

    /** The screen's toolbar, once its menu is in place. */
    static Toolbar toolbar(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return (Toolbar) screen.findViewById(R.id.material_toolbar);
    }

    /** Chooses an item of the toolbar's options menu. */
    static void chooseMenuItem(Activity screen, int itemId) {
        toolbar(screen).getMenu().performIdentifierAction(itemId, 0);
    }

    /** Taps the toolbar's back arrow. */
    static void tapBackArrow(Activity screen) {
        Toolbar toolbar = toolbar(screen);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    /** The list's row at a position, as the adapter shows it. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a list row. */
    static void tapRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }
}
