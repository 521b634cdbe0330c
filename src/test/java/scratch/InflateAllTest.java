package scratch;

import android.view.LayoutInflater;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import tide.juyun.com.app.MyApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class InflateAllTest {
    @Test
    public void inflate() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StringBuilder bad = new StringBuilder();
        for (String n : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/acc/lays.txt"))).split("\\s+")) {
            if (n.isEmpty()) continue;
            int id = a.getResources().getIdentifier(n, "layout", a.getPackageName());
            try {
                LayoutInflater.from(a).inflate(id, null);
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                bad.append(n).append(": ").append(c).append('\n');
            }
        }
        System.out.println("BAD:\n" + bad);
    }
}
