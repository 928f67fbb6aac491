/*
 * Launches MainActivity with native graphics and waits until the service account, domain and pop
 * answers are in UserBean and Config. It then prints the text of every visible TextView under the
 * window and writes the drawn window to target/screenshots/main.png.
 */
package com.allavel.app;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import com.allavel.app.base.Config;
import com.allavel.app.base.UserBean;

/**
 * The start: the app's launcher activity against the backend stand-in, with user 1 signed in.
 * Prints the screen's texts and writes target/screenshots/main.png. Run by name only:
 * mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws IOException {
        System.out.println("backend stand-in at " + server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> UserBean.servicewx != null && Config.ym != null && UserBean.popjson != null);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's size from the layout that setup has run; drawing into
        // it renders the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress returns false when encoding fails, which fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Invisible or gone views are skipped together with their children, so only what is on
        // screen is printed; buttons and other TextView subclasses print their text too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
