package tide.juyun.com.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/** Audit aid: writes each shown view's size and place (target/walk/NAME.txt) and a picture (NAME.png); returns faults. */
public final class LayoutProbe {

    public static List<String> dump(View root, String name) {
        File dir = new File("target/walk");
        dir.mkdirs();
        List<String> faults = new ArrayList<>();
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            walk(root, root, 0, screen, false, out, faults);
            for (String f : faults) {
                out.println("FAULT " + f);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return faults;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    private static void walk(View root, View v, int depth, Rect screen, boolean scrolled, PrintWriter out, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        String id = idName(v);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName()).append(id.isEmpty() ? "" : " #" + id).append(' ').append(r.toShortString())
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            line.append(" \"").append(t.getText()).append("\" color=").append(Integer.toHexString(t.getCurrentTextColor()));
        }
        if (v.isClickable()) {
            line.append(" [click]");
        }
        out.println(line);
        String label = id.isEmpty() ? v.getClass().getSimpleName() : id;
        if (!id.isEmpty() && collapsed(v)) {
            faults.add("0px " + label + " " + r.toShortString());
        } else if (!id.isEmpty() && !scrolled && !screen.contains(r) && Rect.intersects(screen, r)) {
            faults.add("partly off screen " + label + " " + r.toShortString());
        } else if (!id.isEmpty() && !scrolled && !Rect.intersects(screen, r)) {
            faults.add("off screen " + label + " " + r.toShortString());
        } else if (v.isClickable() && !scrolled && v.getWidth() > 0) {
            View top = topAt(root, r.centerX(), r.centerY());
            if (top != null && top != v && !isAncestor(v, top) && !isAncestor(top, v)) {
                faults.add("covered " + label + " by " + top.getClass().getSimpleName() + " #" + idName(top));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean s = scrolled || v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1)
                    || v.canScrollHorizontally(-1) || v instanceof android.widget.AdapterView
                    || v.getClass().getName().contains("ViewPager") || v.getClass().getName().contains("RecyclerView")
                    || v.getClass().getName().contains("ScrollView");
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(root, g.getChildAt(i), depth + 1, screen, s, out, faults);
            }
        }
    }

    /** 0 px in a direction where its parent has room, though it has something to show. */
    private static boolean collapsed(View v) {
        View p = v.getParent() instanceof View ? (View) v.getParent() : null;
        boolean w = v.getWidth() == 0 && (p == null || p.getWidth() > 0);
        boolean h = v.getHeight() == 0 && (p == null || p.getHeight() > 0);
        if (!w && !h) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() == 0 && ((TextView) v).getBackground() == null) {
            return false;
        }
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == null && v.getBackground() == null) {
            return false;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
            return g.getBackground() != null && g.getChildCount() == 0;
        }
        return true;
    }

    private static boolean isAncestor(View a, View b) {
        for (Object p = b.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == a) {
                return true;
            }
        }
        return false;
    }

    /** The topmost clickable view under the point, as a touch would find it. */
    static View topAt(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = topAt(g.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return v.isClickable() ? v : null;
    }
}
