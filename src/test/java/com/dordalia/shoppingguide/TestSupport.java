package com.dordalia.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: their own goods data for the goods server, waiting on the main thread, the
 * titles a list shows, and the back key.
 */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * Writes the tests' goods: three of cid 1, one of cid 2, one per 9.9 tab, one of round 10:00 (15:00
     * has none), and twenty older ones of cid 6.
     */
    static Path writeData(Path file, String version) throws IOException {
        StringBuilder data = new StringBuilder("version\t" + version + "\thttp://localhost:8090/app.apk\n"
                + "goods\t1\tCoat\t199.0\t320\t2026-12-14 09:00\t1\n"
                + "goods\t2\tDress\t89.9\t1210\t2026-12-15 08:30\t1\n"
                + "goods\t3\tScarf\t35.0\t940\t2026-12-16 07:00\t1\n"
                + "goods\t4\tJeans\t79.0\t2400\t2026-12-13 10:15\t2\n"
                + "goods\t5\tClips\t9.9\t8600\t2026-12-16 12:00\t9.9\n"
                + "goods\t6\tSocks\t19.9\t3300\t2026-12-15 17:05\t19.9\n"
                + "goods\t7\tCooker\t159.0\t420\t2026-12-16 06:00\t10:00\n");
        for (int i = 10; i < 30; i++) {
            data.append("goods\t").append(i).append("\tCable ").append(i).append("\t10.0\t").append(i)
                    .append("\t2026-11-").append(i).append(" 10:00\t6\n");
        }
        return Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * The titles of the goods that the list has laid out, in list order.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; list.findViewHolderForAdapterPosition(i) != null; i++) {
            TextView title = (TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_goods_title);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
