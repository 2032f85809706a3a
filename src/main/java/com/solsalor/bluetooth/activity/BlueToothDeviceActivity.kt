/*
 * Lists the user's saved Bluetooth devices, offers device types to add, and reconnects saved
 * devices through the shared BlueToothManager. initData reads the disconnect flag, fetches device
 * types from the server and checks the adapter. If Bluetooth is off, the enable prompt's result in
 * onActivityResult resumes the flow. loadSavedDevices fills deviceList from saved records, asks
 * for location permission, scans, and connects saved devices as they appear and again when the
 * scan ends. scanCallback is handed to the manager and keeps deviceList rows in step with
 * connection states. onDestroy unregisters it and releases the manager unless the disconnect flag
 * was turned off.
 */
package com.solsalor.bluetooth.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bluetooth.BluetoothApiProvider
import com.solsalor.bluetooth.R
import com.solsalor.bluetooth.adapter.BlueToothDeviceAdapter
import com.solsalor.bluetooth.adapter.BlueToothTypeAdapter
import com.solsalor.bluetooth.bluetooth.BlueLogger
import com.solsalor.bluetooth.bluetooth.BlueToothManager
import com.solsalor.bluetooth.data.DeviceInfo
import com.solsalor.bluetooth.data.DeviceSaveInfo
import com.solsalor.bluetooth.data.DeviceType
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.dialog.DialogFactory
import com.solsalor.view.EmptyView
import com.solsalor.widget.SimpleTitleBar
import com.solsalor.yunque.common.Notifier
import com.tbruyelle.rxpermissions2.RxPermissions

class BlueToothDeviceActivity : BaseActivity() {

    /**
     * Saved records returned by BlueToothManager.getDeviceList; null until loadSavedDevices runs
     * with BLE supported.
     */
    private var savedDevices: List<DeviceSaveInfo>? = null
    /**
     * Decides whether onDestroy releases the manager, letting a caller keep connections alive
     * after leaving this screen.
     */
    private var disconnectOnDestroy = true
    /**
     * Null on hardware without Bluetooth; checkBluetoothEnabled then skips the enable prompt and
     * loads saved devices directly.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private val deviceList = mutableListOf<DeviceInfo>()
    /**
     * deviceList is changed in place, and each change is followed by a notify call on this
     * adapter.
     */
    private val deviceAdapter = BlueToothDeviceAdapter(deviceList, 0)
    private val deviceTypeList = mutableListOf<DeviceType>()
    private val deviceTypeAdapter = BlueToothTypeAdapter(deviceTypeList)

    companion object {
        // Request code for the system enable-Bluetooth prompt, matched in onActivityResult.
        const val REQUEST_BLUETOOTH = 355
    }

    override fun getLayoutRes() = R.layout.activity_blue_tooth_device

    override fun initData() {
        super.initData()
        // Both the intent extra and the parsed params must allow disconnecting: extra true with
        // param "false" gives false, and extra false skips the param check entirely.
        disconnectOnDestroy = intent.getBooleanExtra("disconnect", true)
        if (disconnectOnDestroy) {
            disconnectOnDestroy = parseParams()["disconnect"] != "false"
        }
        loadDeviceTypes()
        checkBluetoothEnabled()
    }

    override fun initListener() {
        super.initListener()
        deviceTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!BlueToothManager.obtain().hasDeviceType(deviceTypeList[position].btDeviceId)) {
                BlueToothScanActivity.start(this, deviceTypeList[position])
            } else {
                CommonUtilsKt.showToast("已存在当前设备，无法再次添加")
            }
        }
        deviceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.error -> {
                    // The failure reason comes from the server, not from the tapped row.
                    loadErrorReason()
                }
                R.id.state -> {
                    // Below API 18 tapping the state does nothing; otherwise connection progress
                    // comes back through scanCallback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        BlueToothManager.obtain().connectDevice(
                            deviceList[position].mac,
                            scanCallback
                        )
                    }
                }
                R.id.delete -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // The position is kept so the confirmed deletion can remove exactly this
                        // row.
                        showDeleteDialog(deviceList[position], position)
                    } else {
                        CommonUtilsKt.showToast("设备版本过低")
                    }
                }
            }
        }
    }

    override fun initTitle() {
        setMTitleBar(findViewById<SimpleTitleBar>(R.id.titleBar))
        getMTitleBar()?.setMidText("蓝牙设备管理")
        getMTitleBar()?.setLineVisiable(false)
        super.initTitle()
    }

    override fun initView() {
        super.initView()
        // apply only scopes the setup here; the list receiver itself is not used.
        deviceList.apply {
            findViewById<RecyclerView>(R.id.deviceList).layoutManager = LinearLayoutManager(this@BlueToothDeviceActivity)
            findViewById<RecyclerView>(R.id.deviceList).adapter = deviceAdapter
            // The empty view shows whenever deviceList has no entries.
            deviceAdapter.setEmptyView(EmptyView("暂无设备", layoutRes = R.layout.default_empty_text).getRootView())
        }
        deviceTypeList.apply {
            findViewById<RecyclerView>(R.id.deviceTypeList).layoutManager = LinearLayoutManager(this@BlueToothDeviceActivity)
            findViewById<RecyclerView>(R.id.deviceTypeList).adapter = deviceTypeAdapter
        }
    }

    /**
     * Only REQUEST_BLUETOOTH is handled; result codes other than OK and CANCELED are ignored.
     */
    @SuppressLint("MissingPermission", "NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_BLUETOOTH -> when (resultCode) {
                RESULT_OK -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    loadSavedDevices()
                }
                RESULT_CANCELED -> {
                    CommonUtilsKt.showToast("没有蓝牙权限")
                    finish()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the shared callback so later connection events no longer update this
        // activity's list.
        BlueToothManager.obtain().removeCallBack(scanCallback)
        if (disconnectOnDestroy) {
            BlueToothManager.obtain().release()
        }
    }

    private fun checkBluetoothEnabled() {
        // A disabled adapter defers loading until the user answers the enable prompt.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH)
        } else {
            loadSavedDevices()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadSavedDevices() {
        // Without BLE support nothing is loaded and only a toast is shown.
        if (BlueToothManager.obtain().isBleSupported()) {
            savedDevices = BlueToothManager.obtain().getDeviceList(scanCallback)
            savedDevices?.let { saveList ->
                saveList.forEach {
                    DeviceInfo(it.mac, it.deviceName).apply {
                        // contains relies on DeviceInfo equality, so whether rows already added by
                        // scanCallback or a second call are skipped depends on that equality.
                        if (deviceList.contains(this).not()) {
                            deviceList.add(this)
                        }
                    }
                }
                deviceAdapter.notifyDataSetChanged()
                // Collects each saved record's type bluetoothName, skipping null and empty ones:
                // names "A", "" and null yield ["A"].
                val filterMacs = mutableListOf<String>()
                saveList.forEach {
                    it.type.bluetoothName?.apply {
                        if (isNotEmpty()) {
                            filterMacs.add(this)
                        }
                    }
                }
                BlueToothManager.obtain().setFilterMacs(filterMacs)
                // RxPermissions emits true only when both location permissions are granted; BLE
                // scans on Android need location permission to report devices.
                RxPermissions(this)
                    .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .subscribe { granted ->
                        if (granted) {
                            BlueLogger.log2("开始扫描蓝牙设备")
                            // Each found device arrives in the callback, and a null device ends
                            // the scan.
                            BlueToothManager.obtain().startScan(
                                5,
                                callback = { device, rssi, scanRecord ->
                                    val deviceName = device?.name
                                    if (device != null && deviceName != null && deviceName.isNotEmpty()) {
                                        // Matches by MAC address; a saved device reported several
                                        // times may be passed to connectSavedDevice several times.
                                        val index = saveList.indexOfFirst { it.mac == device.address }
                                        if (index > -1) {
                                            BlueToothManager.obtain().connectSavedDevice(saveList[index])
                                        }
                                    }
                                    // A null device marks the end of the scan
                                    if (device == null && !isDestroyed) {
                                        BlueLogger.log2("扫描结束")
                                        for (saveInfo in saveList) {
                                            BlueToothManager.obtain().connectSavedDevice(saveInfo)
                                        }
                                    }
                                }
                            )
                        } else {
                            // Denial shows a permission tip instead of scanning; saved rows stay
                            // listed without connecting.
                            Notifier.ToastUtils2.showPermissionTip("定位权限权限已关闭，开启后可使用蓝牙连接绑定检测设备功能", this)
                        }
                    }
            }
        } else {
            CommonUtilsKt.showToast("设备不支持该蓝牙")
        }
    }

    /**
     * Finds the row by MAC address and updates its state, name and error. An unknown MAC is added
     * only if the manager holds a saved device with it, otherwise the list is not refreshed.
     * Example: a connect event for a saved MAC with no row adds a new DeviceInfo(mac, name,
     * state). A null device gives a null address, which matches only rows whose mac is null.
     */
    private val scanCallback = {
            device: BluetoothDevice?, _: DeviceType, state: Int, deviceName: String?, errorMessage: String? ->
        val current = deviceList.firstOrNull { it.mac == device?.address}
        var updateList = true
        if (current != null) {
            current.apply {
                this.state = state
                this.name = deviceName
                this.errorMessage = errorMessage
            }
        } else {
            val mac = device?.address
            if (BlueToothManager.obtain().hasSavedDevice(mac)) {
                deviceList.add(DeviceInfo(mac, deviceName, state))
            } else {
                updateList = false
            }
        }
        if (updateList) {
            deviceAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadErrorReason() {
        BluetoothApiProvider.getBluetoothApi()
            .getUnbindReason()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<String> {
                // The server's reason text becomes the dialog's message.
                DialogFactory
                    .createMessageDialog(this@BlueToothDeviceActivity, "连接失败原因", it, "我知道了", null)
                    .show()
            })
    }

    @SuppressLint("CheckResult")
    private fun loadDeviceTypes() {
        BluetoothApiProvider.getBluetoothApi()
            .getDeviceTypes()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<List<DeviceType>> {
                // addAll appends, so each call adds to what is already listed; initData is the
                // only caller here.
                deviceTypeList.addAll(it)
                deviceTypeAdapter.notifyDataSetChanged()
            })
    }

    private fun showDeleteDialog(deviceInfo: DeviceInfo, position: Int) {
        DialogFactory.createThreeButtonDialog(
            this,
            "确认删除",
            "是否确认删除“${deviceInfo.name}”？",
            "取消",
            "确定",
            null
        ) {
            // The saved record is removed from the manager first, then the row at the position
            // captured when the dialog opened.
            BlueToothManager.obtain().removeSavedDevice(deviceInfo.mac)
            deviceList.removeAt(position)
            deviceAdapter.notifyItemRemoved(position)
        }
            .show()
    }
}
