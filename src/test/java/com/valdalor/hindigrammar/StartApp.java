/*
 * Replays a scripted walk through the app and prints each screen it reaches. It builds the
 * launcher activity first. For each tap it clicks the matching list row or view on the top screen,
 * or presses back. It then opens every activity the app started, drops finished screens and prints
 * what is shown. screens is a stack whose top is the screen being shown and tapped. Share choosers
 * are printed instead of opened, and the latest toast is printed and cleared before each listing.
 */
package com.valdalor.hindigrammar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric from the manifest's launcher activity and prints each screen's
 * visible texts. Taps come from -Dtaps, separated by ';': a visible text, a view id name (share,
 * home, tryagain) or back. Not a test: the test command skips it; run it by name (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print();
        // An unset property gives one empty tap, which is skipped; -Dtaps="भाग - 1;back" taps the
        // set 1 button, then presses back.
        for (String tap : System.getProperty("taps", "").split(";")) {
            // Once every screen has finished there is nothing to tap, so the remaining taps are
            // skipped.
            if (tap.isBlank() || screens.isEmpty())
                continue;
            System.out.println("\n> " + tap.trim());
            if (tap.trim().equals("back"))
                screens.peek().onBackPressed();
            else if (!tap(tap.trim()))
                System.out.println("(nothing shows " + tap.trim() + ")");
            // Drains all started intents, so a tap that starts two screens pushes both in order,
            // with the last one on top.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // A chooser names no component, so open() could not build it, and its inner text
                // is printed instead.
                if (Intent.ACTION_CHOOSER.equals(next.getAction()))
                    System.out.println("shared: " + next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
                else
                    open(next);
            }
            // Finished screens are dropped only after new ones are pushed, so a screen that
            // finishes and starts another leaves the new one on top.
            screens.removeIf(Activity::isFinishing);
            print();
        }
    }

    private void open(Intent intent) throws Exception {
        // The class named in the intent's component is built, so only explicit intents can be
        // opened.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup().get());
    }

    private static void collect(View view, List<View> shown) {
        if (view.isShown())
            shown.add(view);
        // Children of hidden views are skipped, and a ListView's rows are not walked, because tap
        // and print read its items through the adapter.
        if (view.isShown() && view instanceof ViewGroup && !(view instanceof ListView))
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), shown);
    }

    private List<View> shown() {
        List<View> shown = new ArrayList<>();
        collect(screens.peek().getWindow().getDecorView(), shown);
        return shown;
    }

    private static String name(View view) {
        // Views without an id get an empty name, which no tap reaches because blank taps are
        // skipped.
        return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
    }

    private boolean tap(String tap) {
        // Views are tried depth-first from the decor view, so with duplicates the first shown
        // match wins, and a list's rows are matched before its own id or text.
        for (View view : shown()) {
            // A row matches only when its item equals the tap text exactly.
            if (view instanceof ListView)
                for (int i = 0; i < ((ListView) view).getCount(); i++)
                    if (tap.equals(((ListView) view).getItemAtPosition(i)))
                        return ((ListView) view).performItemClick(null, i, i);
            // Otherwise a view matches by its resource id name or by its exact text, such as
            // tryagain or a button's label.
            if (tap.equals(name(view)) || view instanceof TextView && tap.equals(((TextView) view).getText().toString()))
                return view.performClick();
        }
        return false;
    }

    private void print() {
        if (ShadowToast.getTextOfLatestToast() != null)
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Reset so that each toast is printed once, after the tap that showed it.
        ShadowToast.reset();
        System.out.println(screens.isEmpty() ? "(app closed)" : "== " + screens.peek().getClass().getSimpleName());
        for (View view : screens.isEmpty() ? new ArrayList<View>() : shown()) {
            // Prints list rows, plain texts, clickable texts in brackets, an image's background
            // drawable name, and an image without a background as its bracketed id name.
            if (view instanceof ListView)
                for (int i = 0; i < ((ListView) view).getCount(); i++)
                    System.out.println("  - " + ((ListView) view).getItemAtPosition(i));
            else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
                System.out.println(view.isClickable() ? "  [" + ((TextView) view).getText() + "]" : "  " + ((TextView) view).getText());
            else if (view instanceof ImageView && view.getBackground() != null)
                System.out.println("  (image " + view.getResources().getResourceEntryName(shadowOf(view.getBackground()).getCreatedFromResId()) + ")");
            else if (view instanceof ImageView)
                System.out.println("  [" + name(view) + "]");
        }
    }
}
