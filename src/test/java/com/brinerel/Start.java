/*
 * Starts MainActivity under Robolectric with the action property as an intent extra. When the
 * translate screen shows, it types the text property into fromText and waits for a result. It then
 * prints the screen name and every shown text view, and draws the decor view into a PNG.
 */
package com.brinerel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not a test): launches the app, types the text given as -Dtext into
 * the input, prints the screen's visible texts and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = AppRun.started(new Intent().putExtra("action", System.getProperty("action")));
        String text = System.getProperty("text", "");
        if (AppRun.screen(activity) == R.id.translateFragment && !text.isEmpty()) {
            EditText input = activity.findViewById(R.id.fromText);
            TextView output = activity.findViewById(R.id.toText);
            for (char c : text.toCharArray()) {
                // Appending one character per step, with a run of 100 between, makes each
                // keystroke a separate text change rather than one paste.
                input.append(String.valueOf(c));
                AppRun.run(100);
            }
            // Waiting stops once the app leaves the translate screen or toText holds any text.
            AppRun.runUntil(() -> AppRun.screen(activity) != R.id.translateFragment || output.length() > 0);
            AppRun.run(1000);
        }
        System.out.println("screen: " + activity.getResources().getResourceEntryName(AppRun.screen(activity)));
        View root = activity.getWindow().getDecorView();
        print(root);
        // A zero width or height of the laid-out decor view makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView textView = (TextView) view;
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            // An empty view with id fromText prints "fromText: (hint) " and then its hint; a view
            // without an id prints no name.
            System.out.println(name + (textView.length() > 0 ? textView.getText() : "(hint) " + textView.getHint()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
