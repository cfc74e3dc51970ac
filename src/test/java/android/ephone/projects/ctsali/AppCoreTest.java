/*
 * Robolectric tests of the app's startup and plumbing: App's lifecycle tracking and shared view
 * model, the network receiver it registers, the receivers in the manifest, the tiny window
 * activity, and the RxJava scheduler transformers. Every test uses the application Robolectric
 * built from the manifest, so App's startup has run before the test body.
 */
package android.ephone.projects.ctsali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import appnet.core.system.events.broadcast.receiver.NetworkChangeReceiver;
import com.app.receiver.CacheCleanReceiver;
import com.app.receiver.IdleReceiver;
import com.app.receiver.SimpleReceiver;
import com.app.rx.SchedulerUtils;
import com.common.core.network.state.observe.event.SharedViewModelHolder;
import com.frame.base.app.AppLifecycle;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorvono.data.cache.storage.TinyWindowActivity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {
    /**
     * The cast holds only when the manifest names App as the application class.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void appStartResumesLifecycleAndTracksForeground() {
        // App's startup must have registered itself with AppLifecycle and moved that lifecycle to
        // RESUMED.
        assertSame(app, AppLifecycle.INSTANCE.getApplication());
        assertEquals(Lifecycle.State.RESUMED, AppLifecycle.INSTANCE.getLifecycle().getCurrentState());
        SharedViewModelHolder.AppViewModel viewModel = SharedViewModelHolder.getAppViewModel();
        // The app view model must already hold this app's own package info.
        assertEquals(app.getPackageName(), viewModel.getAppInfoLiveData().getValue().getAppInfo().packageName);
        // Foreground state stays unset until an activity has started.
        assertNull(viewModel.getForegroundLiveData().getValue());

        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<TinyWindowActivity> controller = Robolectric.buildActivity(TinyWindowActivity.class).setup();
        // With the startup provider created and an activity set up, foreground reads TRUE.
        assertEquals(Boolean.TRUE, viewModel.getForegroundLiveData().getValue());
        controller.pause().stop();
        // FALSE is checked only after the main looper has run one second past stop, which allows
        // for a delayed update.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Boolean.FALSE, viewModel.getForegroundLiveData().getValue());
    }

    @Test
    public void appStartRejectsAnOwnerThatIsNotTheApplication() {
        // A ViewModelStore constructor reference is a ViewModelStoreOwner but not the application,
        // so initialize must fail with ClassCastException.
        ViewModelStoreOwner owner = ViewModelStore::new;
        assertThrows(ClassCastException.class, () -> AppLifecycle.INSTANCE.initialize(owner));
    }

    @Test
    public void registeredNetworkReceiverPostsAvailability() {
        NetworkChangeReceiver receiver = registeredNetworkReceiver();
        List<Boolean> posted = new ArrayList<>();
        // posted collects, in order, every value sent on the empty-named channel.
        LiveEventBus.get("", Boolean.class).observeForever(posted::add);

        // With Robolectric's default active network, this broadcast posts true.
        receiver.onReceive(app, new Intent(""));
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next broadcast post false.
        shadowOf(manager).setActiveNetworkInfo(null);
        receiver.onReceive(app, new Intent(""));
        // the action the receiver checks is the hidden one: any other action posts nothing
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Posts are delivered only when the main looper runs, so the list is checked after idling.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly true then false: the CONNECTIVITY_ACTION intent added nothing.
        assertEquals(List.of(true, false), posted);
    }

    private NetworkChangeReceiver registeredNetworkReceiver() {
        List<BroadcastReceiver> receivers =
                shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Startup must register exactly one receiver for CONNECTIVITY_ACTION, and it must be a
        // NetworkChangeReceiver.
        assertEquals(1, receivers.size());
        return (NetworkChangeReceiver) receivers.get(0);
    }

    @Test
    public void manifestReceiversAcceptTheirBroadcasts() {
        for (Class<?> receiver : List.of(CacheCleanReceiver.class, IdleReceiver.class, SimpleReceiver.class)) {
            // The intent is explicit and its action arbitrary, so each receiver must be resolved
            // from the manifest by class alone.
            Intent intent = new Intent(app, receiver).setAction("any");
            assertEquals(1, app.getPackageManager().queryBroadcastReceivers(intent, 0).size());
            app.sendBroadcast(intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Checks only that some broadcast was recorded, not what the receivers did with it.
        assertFalse(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void tinyWindowIsTenPixelsAtTopLeftAndFinishesAfterTwoSeconds() {
        TinyWindowActivity activity = Robolectric.buildActivity(TinyWindowActivity.class).setup().get();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The window must be 10 by 10 pixels, placed at x 0 and y 0 with top-left gravity.
        assertEquals(10, params.width);
        assertEquals(10, params.height);
        assertEquals(0, params.x);
        assertEquals(0, params.y);
        assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);

        assertFalse(activity.isFinishing());
        // Advancing the main looper by two seconds lets the delayed finish run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void schedulerTransformersSubscribeOnIoAndDeliverOnMain() {
        AtomicReference<Thread> subscribedOn = new AtomicReference<>();
        AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        // doOnSubscribe sits upstream of compose, so it records the thread that the transformer's
        // subscribeOn chose.
        Observable.just(1).doOnSubscribe(d -> subscribedOn.set(Thread.currentThread()))
                .compose(SchedulerUtils.sharedObservableTransformer())
                .subscribe(v -> deliveredOn.set(Thread.currentThread()));
        // Delivery is posted to the main looper, so the looper is run until the value arrives.
        MainLooper.idleUntil(() -> deliveredOn.get() != null);
        // RxJava names its io scheduler's threads RxCachedThreadScheduler-n.
        assertTrue(subscribedOn.get().getName().startsWith("RxCachedThreadScheduler"));
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get());

        AtomicReference<Thread> errorOn = new AtomicReference<>();
        // Errors, not just values, must also be delivered on the main thread.
        Flowable.error(new IllegalStateException()).compose(SchedulerUtils.flowableIoMainTransformer())
                .subscribe(v -> { }, e -> errorOn.set(Thread.currentThread()));
        MainLooper.idleUntil(() -> errorOn.get() != null);
        assertSame(Looper.getMainLooper().getThread(), errorOn.get());
    }
}
