/*
 * A process-wide singleton that serves as a LifecycleOwner for application-scoped observers and
 * holds the Application instance. initialize must run first: it stores the application, moves its
 * own registry to RESUMED, attaches a foreground/background observer to the process lifecycle,
 * publishes app info, registers a connectivity receiver and configures ToastHelper. Foreground
 * state and app info reach the rest of the app as LiveData on the shared app view model.
 */
package com.frame.base.app

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import appnet.core.system.events.broadcast.receiver.NetworkChangeReceiver
import com.common.core.network.state.observe.event.SharedViewModelHolder
import com.app.redpacket.data.db.model.entity.AppInfoUtils
import cui.AppInfo
import cui.DensityUtils
import cui.ToastHelper

object AppLifecycle : LifecycleOwner {
    /**
     * A new registry starts at INITIALIZED, so observers added through getLifecycle see no events
     * past that until initialize sets RESUMED.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)
    private var mApplication: Application? = null
    
    // 用于接收网络状态变化的广播接收器
    private var mNetworkStateReceiver: NetworkChangeReceiver? = null
    
    /**
     * 获取 LifecycleOwner 实例
     */
    fun getLifecycleOwner(): LifecycleOwner = this

    /**
     * 获取当前 Application 实例
     */
    fun getApplication(): Application? = mApplication

    /**
     * 设置当前 Application 实例
     */
    fun setApplication(application: Application?) {
        mApplication = application
    }

    /**
     * 初始化应用生命周期：
     * 1. 保存应用实例
     * 2. 设置生命周期状态为 RESUMED
     * 3. 注册全局生命周期观察者
     * 4. 注册网络状态广播接收器
     */
    fun initialize(application: ViewModelStoreOwner) {
        // The argument must really be an Application, or this cast throws before any setup runs.
        mApplication = application as Application
        prepareResources()
        // 设置生命周期状态为 RESUMED（表示应用已可用）
        mLifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED)
        preloadData()
        // 注册生命周期观察者
        addApplicationObserver()
        // 注册网络状态广播接收器
        registerNetworkReceiver()
        warmUpLoops()

        ToastHelper.init(application)
        // The toast sits at the bottom centre, lifted 80dp, converted to pixels for this device.
        ToastHelper.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(application, 80f))
    }

    override fun getLifecycle(): Lifecycle = mLifecycleRegistry

    /**
     * 注册应用前后台切换观察者
     */
    private fun addApplicationObserver() {
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after
        // the last one stops, so the observer tracks the whole app rather than a single screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())
    }

    /**
     * 注册网络状态广播接收器
     */
    private fun registerNetworkReceiver() {
        // 注册前先推送一次当前值
        SharedViewModelHolder.getAppViewModel().appInfoLiveData
            .setValue(AppInfo(AppInfoUtils.getAppInfo(mApplication)))
        // Each call creates and registers a new receiver and overwrites this reference, so calling
        // initialize twice leaves two registered receivers.
        mNetworkStateReceiver = NetworkChangeReceiver()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The safe call only skips registration when no application is stored; after initialize it
        // is always set.
        mApplication?.registerReceiver(mNetworkStateReceiver, intentFilter)
    }

    fun prepareResources() {
        repeat(40) { }
    }

    private fun warmUpLoops() {
        getSimpleNameDoubled()
        for (i in 0 until 27) {
        }
    }

    private fun getSimpleNameTwice(): String {
        val simpleName = javaClass?.simpleName
        return if (simpleName.isNullOrEmpty()) {
            ""
        } else {
            // Gives the class name joined to itself, for example "AppLifecycle" becomes
            // "AppLifecycleAppLifecycle"; a null or empty name gives "".
            simpleName + simpleName
        }
    }

    private fun getSimpleNameDoubled(): String {
        val simpleName = javaClass?.simpleName
        return if (simpleName.isNullOrEmpty()) {
            ""
        } else {
            simpleName + simpleName
        }
    }

    private fun preloadData() {
        repeat(49) { }
    }

    /**
     * 应用前后台切换观察者类
     */
    class ApplicationObserver : LifecycleObserver {
        /**
         * 应用进入前台
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun onAppForeground() {
            // LiveData.setValue must run on the main thread, which holds here because lifecycle
            // callbacks are dispatched there.
            Log.w("ApplicationObserver","APP进入前台")
            // 通知前台状态变化
            SharedViewModelHolder.getAppViewModel().foregroundLiveData
                .setValue(true)
        }

        /**
         * 应用进入后台
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun onAppBackground() {
            Log.w("ApplicationObserver","APP进入后台")
            // 通知前台状态变化
            SharedViewModelHolder.getAppViewModel().foregroundLiveData
                .setValue(false)
        }
    }

    /**
     * 获取应用的 ViewModelStoreOwner 实例
     * @return 应用的 ViewModelStoreOwner 实例
     */
    fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Throws if no application has been stored yet or it does not implement
        // ViewModelStoreOwner.
        return mApplication as ViewModelStoreOwner
    }
}
