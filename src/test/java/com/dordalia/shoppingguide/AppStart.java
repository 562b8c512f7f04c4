/*
 * Runs IndexActivity under Robolectric with native graphics as a manual smoke run. It idles the
 * main looper until the goods list has rows and prints every visible non-empty text in the view
 * tree. It then writes a PNG screenshot of the decor view. The loop waits because HttpLoader
 * fetches on its own thread and only posts the result to the main looper.
 */
package com.dordalia.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would: IndexActivity against the goods server at the app's address (start
 * stubs/server/GoodsServer.java first), waits for the first goods, prints the texts on the screen and
 * saves a screenshot to target/screen.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The loop allows up to 100 rounds of 50 ms, about five seconds; if no goods arrive by
        // then, the texts and screenshot are taken anyway.
        for (int i = 0; i < 100; i++) {
            // Idling runs whatever was posted to the paused main looper, such as a loaded answer.
            shadowOf(Looper.getMainLooper()).idle();
            View goodsList = screen.findViewById(R.id.swipe_target);
            if (goodsList instanceof RecyclerView && ((RecyclerView) goodsList).getChildCount() > 0) {
                break;
            }
            Thread.sleep(50);
        }
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, and the class's native graphics mode
        // lets draw put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden view, or one with no visible area on screen, is skipped together with all its
        // children, so pages that are off screen aren't printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
