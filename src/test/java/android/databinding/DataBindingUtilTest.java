package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import com.dalrevia.itlongutillibrary.UiUtils;
import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.databinding.FragmentSceneManagerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    @Test
    public void inflatesLayoutIntoItsBindingWithTheLookedUpViews() {
        UiUtils.init(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FragmentSceneManagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scene_manager, null, false);
        assertEquals("layout/fragment_scene_manager_0", binding.getRoot().getTag());
        assertNotNull(binding.titleBar);
        assertNotNull(binding.rv);
        assertTrue(binding.tvHousingAdd.getText().length() > 0);
    }

    @Test
    public void rejectsRootWhoseTagNamesAnotherLayout() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_guide, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.activity_guide, mapper.getLayoutId((String) view.getTag()));
        try {
            mapper.getDataBinder(null, view, R.layout.activity_family);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("layout/activity_guide_0"));
        }
    }
}
