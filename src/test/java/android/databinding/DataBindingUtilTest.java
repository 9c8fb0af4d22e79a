/*
 * Robolectric tests that check the generated data-binding classes against the app's layouts. They
 * sit in the android.databinding package and build DataBinderMapperImpl directly. The mapper turns
 * a root view's tag into a layout id and builds the binding for a view. One test inflates through
 * DataBindingUtil, one checks that a tag from another layout is refused, and one walks every app
 * layout.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalrevia.itlongutillibrary.UiUtils;
import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.databinding.FragmentSceneManagerBinding;
import com.dalrevia.wanglife.ui.base.BaseAtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    @Test
    public void inflatesLayoutIntoItsBindingWithTheLookedUpViews() {
        UiUtils.init(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FragmentSceneManagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scene_manager, null, false);
        // The root carries the layout name with a _0 suffix as its tag, which is the tag
        // getLayoutId reads in the other tests.
        assertEquals("layout/fragment_scene_manager_0", binding.getRoot().getTag());
        assertNotNull(binding.titleBar);
        assertNotNull(binding.rv);
        assertTrue(binding.tvHousingAdd.getText().length() > 0);
    }

    @Test
    public void rejectsRootWhoseTagNamesAnotherLayout() {
        // Plain inflation, without binding, still leaves the layout's tag on the root.
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_guide, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.activity_guide, mapper.getLayoutId((String) view.getTag()));
        try {
            // Asking for activity_family's binding on activity_guide's root must throw, and the
            // message must name the tag that was found.
            mapper.getDataBinder(null, view, R.layout.activity_family);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("layout/activity_guide_0"));
        }
    }

    @Test
    public void everyLayoutInflatesAndEveryTaggedOneGetsItsBinding() throws Exception {
        // An activity built from BaseAtivity provides the context the layouts are inflated with.
        Activity activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            // Only layouts with a source file under src/main/res/layout are checked; the path is
            // resolved from the working directory, and other R.layout entries are skipped.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            int layoutId = field.getInt(null);
            // The parent is passed only so root layout params resolve; attachToRoot is false.
            View view = inflater.inflate(layoutId, new FrameLayout(activity), false);
            if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                assertEquals(field.getName(), layoutId, mapper.getLayoutId((String) view.getTag()));
                assertNotNull(field.getName(), mapper.getDataBinder(null, view, layoutId));
                bound++;
            }
        }
        // At least 62 layouts must carry a binding tag and get a binder.
        assertTrue(bound >= 62);
    }
}
