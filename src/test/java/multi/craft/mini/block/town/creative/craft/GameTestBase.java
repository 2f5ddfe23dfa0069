package multi.craft.mini.block.town.creative.craft;

import android.content.Intent;

import gallarel.EngineActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game screen for each test and records what is posted on the EventBus. EventBus
 * outlives each test's application, so both are unregistered after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected final List<Object> events = new ArrayList<>();
    protected ActivityController<EngineActivity> controller;

    @Before
    public void startGame() {
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(EngineActivity.class).setup();
    }

    @After
    public void stopGame() {
        if (!controller.get().isDestroyed()) {
            controller.destroy();
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    protected <T> List<T> posted(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object event : events) {
            if (type.isInstance(event)) {
                found.add(type.cast(event));
            }
        }
        return found;
    }

    /** Replaces the game screen with one started by the given intent. */
    protected EngineActivity restart(Intent intent) {
        controller.destroy();
        controller = Robolectric.buildActivity(EngineActivity.class, intent).setup();
        return controller.get();
    }
}
