/*
 * Lets the user pick a Bluetooth device. initData passes the non-empty bluetoothName of the
 * DeviceType extra to the shared BlueToothManager's filter. It then either asks the system to turn
 * Bluetooth on or goes straight to the location-permission request and the scan. Each named device
 * found is added once to deviceInfoList, which deviceAdapter displays. Tapping a row or its state
 * view starts a connection whose progress comes back through scanCallback. scanCallback updates
 * the row and closes the screen at state 2, while finish and onDestroy release connections, the
 * callback and the scan.
 */
package com.solsalor.bluetooth.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bluetooth.BluetoothApiProvider
import com.solsalor.bluetooth.R
import com.solsalor.bluetooth.adapter.BlueToothDeviceAdapter
import com.solsalor.bluetooth.bluetooth.BlueLogger
import com.solsalor.bluetooth.bluetooth.BlueToothManager
import com.solsalor.bluetooth.data.DeviceInfo
import com.solsalor.bluetooth.data.DeviceType
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.dialog.DialogFactory
import com.solsalor.widget.SimpleTitleBar
import com.solsalor.yunque.common.toast.showMessage
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 *蓝牙搜索界面
 */
class BlueToothScanActivity : BaseActivity() {

    /**
     * The same list object is handed to deviceAdapter below, so adding to it and calling
     * notifyDataSetChanged is how rows appear. Reassigning this field would leave the adapter
     * showing the old list.
     */
    private var deviceInfoList: MutableList<DeviceInfo> = mutableListOf()
    /**
     * MACs connected through the state view. Any left here when the screen finishes are
     * disconnected; scanCallback removes a MAC once its device reports state 2.
     */
    private var selectedMacs = mutableListOf<String>()

    /**
     * Built over the list instance deviceInfoList holds at construction time. Field order matters,
     * since deviceInfoList must be initialised first.
     */
    private var deviceAdapter = BlueToothDeviceAdapter(deviceInfoList, 1)
    /**
     * Null on hardware without Bluetooth. checkBluetoothEnabled then skips the enable prompt and
     * goes on to the scan path.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Holds at most the one DeviceType read from the intent. The whole list is also passed to
     * every connectDevices call.
     */
    private val deviceTypes = mutableListOf<DeviceType>()

    companion object Launcher{
        fun start(context: Context, deviceType: DeviceType) {
            context.startActivity(
                Intent(context, BlueToothScanActivity::class.java)
                    .putExtra("device_type",deviceType)
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_blue_tooth_scan
    }

    override fun initData() {
        super.initData()
        //检测蓝牙是否打开;如果没打开触发打开操作
        intent.getParcelableExtra<DeviceType>("device_type")?.run {
            deviceTypes.add(this)
        }
        // Types with a null or empty bluetoothName are skipped. Without the extra, an empty list
        // reaches setFilterMacs.
        val macs = mutableListOf<String>()
        deviceTypes.forEach {
            val bluetoothName = it.bluetoothName
            if (!bluetoothName.isNullOrEmpty()){
                macs.add(it.bluetoothName )
            }
        }
        // Set before checkBluetoothEnabled, so the filter is in place before any scan can start.
        BlueToothManager.obtain().setFilterMacs(macs)
        BlueLogger.log2(macs.toString())
        checkBluetoothEnabled()
    }

    private fun checkBluetoothEnabled() {
        // If the adapter exists but is off, the system prompt's answer arrives in onActivityResult
        // under request code 355. If it is already on or missing, API 18+ proceeds to the
        // permission request and scan. Below API 18 nothing further happens.
        if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, 355)
        } else if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //开启定位权限请求
            requestPermissionAndScan()
        }
    }

    override fun initListener() {
        super.initListener()
        // Click listeners are attached only when BLE is supported. Otherwise the list can still be
        // shown but taps do nothing.
        if (BlueToothManager.obtain().isBleSupported()){
            deviceAdapter.setOnItemClickListener { adapter, view, position ->
                onDeviceItemClick(adapter, view, position)
            }
            deviceAdapter.setOnItemChildClickListener { adapter, view, position->
                onDeviceChildClick(adapter, view, position)
            }
        }else{
            CommonUtilsKt.showToast("设备不支持该蓝牙")
        }
    }

    private fun onDeviceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A row tap connects without recording the MAC in selectedMacs, so finish will not
        // disconnect this device. position indexes deviceInfoList directly, which relies on rows
        // matching list order.
        BlueToothManager.obtain().connectDevices(
            deviceInfoList[position].bluetoothDevice,
            deviceTypes,
            scanCallback
        )
    }

    private fun onDeviceChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.error -> {
                // Fetches the failure reason from the server and shows it in a dialog. Only the
                // success path is handled here.
                BluetoothApiProvider.getBluetoothApi().getUnbindReason()
                    .compose(RxUtils.rxSchedulerAndResult())
                    .subscribe(BaseObserver(
                        loadSuccess = { t: String? ->
                            DialogFactory
                                .createMessageDialog(this, "连接失败原因", t, "我知道了",null)
                                .show()
                        })
                    )
            }
            R.id.state -> {
                if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // Recorded before connecting so that finish can disconnect it if state 2 never
                    // arrives. A second tap adds a duplicate, which removeAll in scanCallback
                    // clears together.
                    selectedMacs.add(deviceInfoList[position].mac)
                    BlueToothManager.obtain().connectDevices(
                        deviceInfoList[position].bluetoothDevice,
                        deviceTypes,
                        scanCallback
                    )
                }
            }
        }
    }




    @SuppressLint("CheckResult", "MissingPermission")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun requestPermissionAndScan() {
        // The adapter is null when the device has no Bluetooth; the name is then left empty.
        findViewById<TextView>(R.id.myDeviceName).text = bluetoothAdapter?.name
        // Registered before the permission request, so state updates reach this screen even if the
        // scan is refused. onDestroy unregisters it.
        BlueToothManager.obtain().addCallBack(scanCallback)
        //请求定位权限后再进行搜索
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { t: Boolean ->
                onPermissionResult(t)
            }
    }

    private fun onPermissionResult(t: Boolean) {
        if (t) {
            BlueLogger.log2("开始扫描蓝牙设备")
            // Results with a null device or a null or empty name are dropped. Duplicates are
            // rejected through DeviceInfo equality via contains. The row's initial state is read
            // from the manager, so a device connected earlier shows its current state.
            BlueToothManager.obtain().startScan(300) { bluetoothDevice, i, bytes ->
                val deviceName = bluetoothDevice?.name
                val deviceSelect = bluetoothDevice != null && !deviceName.isNullOrEmpty()
                if (deviceSelect) {
                    val deviceInfo = DeviceInfo(bluetoothDevice!!)
                    if (!deviceInfoList.contains(deviceInfo)) {
                        BlueLogger.log2("add name = ${bluetoothDevice?.name} mac =  ${bluetoothDevice.address}")
                        deviceInfo.state =
                            BlueToothManager.obtain().getConnectState(bluetoothDevice.address)
                        deviceInfoList.add(deviceInfo)
                        deviceAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            "定位权限权限已关闭，开启后可使用蓝牙连接绑定检测设备功能".showMessage(this)
        }
    }


    override fun finish() {
        if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
            // Disconnects only connections started through the state view that have not yet
            // reached state 2.
            selectedMacs.forEach {
                BlueToothManager.obtain().disconnectDevice(it)
            }
        }

        super.finish()
    }

    /**
     * 连接状态回调：更新列表中对应设备的状态，连接成功后关闭界面
     */
    private val scanCallback = { bluetoothDevice: BluetoothDevice?, _: DeviceType, state: Int, mac: String? ,error: String?->
        val any = deviceInfoList.any { deviceInfo ->
            if (deviceInfo.mac != bluetoothDevice?.address) return@any false
            deviceInfo.state = state
            deviceInfo.errorMessage = error
            // The MAC is removed from selectedMacs before finish(), so the finish override does
            // not disconnect the device that just reached this state.
            if (state == 2){
                selectedMacs.removeAll { it == deviceInfo.mac }
                finish()
            }
            // Returning true ends any at the first match, so only the first row with this address
            // is updated.
            true
        }
        if (any){
            // Refreshes only when a row matched; callbacks for unlisted devices change nothing.
            deviceAdapter.notifyDataSetChanged()
        }
    }

    override fun initTitle() {
        setMTitleBar(findViewById<SimpleTitleBar>(R.id.titleBar))
        getMTitleBar()?.setMidText("蓝牙设备选择")
        getMTitleBar()?.setLineVisiable(false)
        super.initTitle()
    }

    override fun initView() {
        super.initView()

        findViewById<RecyclerView>(R.id.scanDeviceList).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.scanDeviceList).adapter = deviceAdapter

        // Shown by the adapter while deviceInfoList is empty, that is, until the first named
        // device is found.
        val emptyContentView = View.inflate(this, R.layout.scan_empty_text, null)
        GlideImageLoader.displayImage(
            this,
            R.drawable.ic_scan,
            emptyContentView.findViewById(R.id.icon),
            true
        )
        deviceAdapter.setEmptyView(emptyContentView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 355 matches the code used in checkBluetoothEnabled. Result codes other than OK and
        // CANCELED are ignored.
        if (requestCode == 355) {
            when (resultCode) {
                RESULT_OK -> {
                    Toast.makeText(this, "蓝牙已经开启", Toast.LENGTH_SHORT).show()
                    if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        requestPermissionAndScan()
                    }
                }
                RESULT_CANCELED -> {
                    Toast.makeText(this, "没有蓝牙权限", Toast.LENGTH_SHORT).show()
                    // Declining to enable Bluetooth closes the screen, which also disconnects any
                    // MACs in selectedMacs.
                    finish()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback and stopping the scan here keeps the shared manager from calling
        // back into this finished screen.
        BlueToothManager.obtain().removeCallBack(scanCallback)
        BlueToothManager.obtain().stopScan()

    }

}
