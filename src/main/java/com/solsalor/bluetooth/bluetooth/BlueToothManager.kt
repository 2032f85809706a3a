/*
 * Manages BLE devices for the app as one shared instance. It scans, queues connection attempts so
 * that only one device connects at a time, keeps the paired-device list in preferences, and sends
 * data received from a device to a server for parsing. Attempts flow from connectDevices or
 * connectSavedDevice into pendingDevices. startConnect then moves the head of that queue into
 * connectedDevices and connectingDevice. Each state change comes back on the main-thread handler
 * to onConnectState, which maps it to a UI state, reports it to the server, notifies callbacks and
 * starts the next queued attempt. The shared lists are guarded by the BlueToothManager class
 * monitor, the same one obtain locks.
 */
package com.solsalor.bluetooth.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.alibaba.fastjson.JSON
import com.solsalor.bluetooth.BluetoothApiProvider
import com.solsalor.bluetooth.data.BlueToothParseRequest
import com.solsalor.bluetooth.data.BlueToothParseResponse
import com.solsalor.bluetooth.data.DeviceSaveInfo
import com.solsalor.bluetooth.data.DeviceType
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.Preference
import com.solsalor.common.utils.PreferenceArray
import com.solsalor.constants.PrefKeys

/**
 * The private constructor means every caller goes through obtain. release sets instance back to
 * null, so the next obtain builds a fresh manager that reloads the saved lists from preferences.
 */
class BlueToothManager private constructor() {
    companion object {
        fun obtain(): BlueToothManager {
            // The unlocked check returns an existing instance without taking the class monitor.
            // The second check, inside the lock, stops two threads from both constructing a
            // manager.
            if (instance != null) {
                return instance!!
            }
            synchronized(BlueToothManager::class.java) {
                if (instance == null) {
                    instance = BlueToothManager()
                }
                return instance!!
            }
        }

        private var instance: BlueToothManager? = null
    }

    /**
     * Delegated to preferences under blueDeviceKey in the blue_tooth_file store, so each
     * assignment persists the whole list. The code below assigns savedDevices back to this
     * property after every change.
     */
    private var mLocalDevices: List<DeviceSaveInfo> by PreferenceArray(
        PrefKeys.blueDeviceKey,
        DeviceSaveInfo::class.java,
        "blue_tooth_file"
    )
    /**
     * JSON form of deviceNumbers, persisted in the same store so that per-type name numbering
     * continues across restarts.
     */
    private var deviceNumberString: String by Preference(
        PrefKeys.blueDeviceNumberKey,
        "",
        "blue_tooth_file"
    )
    /**
     * Working copy of the saved devices, read once at construction. It is edited in memory and
     * written back through mLocalDevices.
     */
    private var savedDevices = mLocalDevices.toMutableList()
    /**
     * Holds one entry for each data packet sent to parseData. An entry is removed only when the
     * server answers with a business error message.
     */
    internal val parseRequests: HashSet<BlueToothParseRequest> = hashSetOf()
    /**
     * Scan timeouts, reconnects, parse retries and connection state updates are all posted here,
     * so onConnectState and those retries run on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var bluetoothAdapter =
        BluetoothAdapter.getDefaultAdapter()
    private var scanner: BaseScanner? = null
    private var scanTimeoutTask: Runnable? = null
    /**
     * Only stored and returned by this class. Nothing here applies it to scan results.
     */
    private var filterMacs: List<String>? = null
    /**
     * Listeners get the device, its type, a UI state (0 not connected, 1 connecting, 2 paired, 3
     * failed) and a name. The last argument carries a server error message or an occupying Wi-Fi
     * name, and is null for plain state changes.
     */
    private val callBacks: HashSet<(btDevice: BluetoothDevice?, deviceType: DeviceType, connectState: Int, deviceName: String, wifiInfo: String?) -> Unit?> =
        hashSetOf()
    /**
     * Created lazily in startConnect and shared by every connection. It reposts each raw state to
     * the handler.
     */
    private var connectCallback: ((device: BluetoothConnection, deviceType: DeviceType, connectState: Int) -> Unit)? =
        null
    internal var parseCallback: ((request: BlueToothParseRequest, response: BlueToothParseResponse) -> Unit)? =
        null
    /**
     * The single connection currently attempting to connect. startConnect does nothing while this
     * is non-null, and onConnectState clears it once the attempt reaches a final state.
     */
    private var connectingDevice: BluetoothConnection? = null
    /**
     * Macs of saved devices. Connections made to these macs get collectingResponse set to true.
     */
    private val autoConnectMacs: HashSet<String> = savedDevices.mapTo(hashSetOf()) { it.mac }
    /**
     * FIFO queue of connections waiting for their turn. An entry leaves it in pollPendingDevice or
     * removeDevice.
     */
    private val pendingDevices: java.util.ArrayList<BluetoothConnection> = arrayListOf()
    /**
     * Includes the connection that is still connecting, because pollPendingDevice adds a device
     * here before connect is called.
     */
    internal val connectedDevices: ArrayList<BluetoothConnection> = arrayListOf()

    // 每个连接剩余的重连次数
    private val deviceStates: HashMap<BluetoothConnection, Int> = hashMapOf()
    /**
     * Maps btDeviceId to how many devices of that type have been saved. A missing or unparsable
     * string starts from an empty map.
     */
    private var deviceNumbers: HashMap<Int, Int> =
        if (deviceNumberString.isNullOrEmpty()) {
            hashMapOf()
        } else {
            try {
                JSON.parseObject(
                    deviceNumberString,
                    HashMap::class.java
                ) as HashMap<Int, Int>
            } catch (e: Exception) {
                hashMapOf()
            }
        }

    /**
     * Set as responseListener on every connection this class creates. It forwards each received
     * payload to handleReceivedData, and only on API 18 or later.
     */
    private var dataCallback =
        { bleBlueTooth: BluetoothConnection, deviceType: DeviceType, data: String ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                handleReceivedData(bleBlueTooth, deviceType, data)
            }
        }


    /**
     *  是否可用。
     */
    fun isBleSupported(): Boolean {
        // Both conditions are needed: the API level that BLE needs, and the FEATURE_BLUETOOTH_LE
        // system feature.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && BaseApplication.getInstance()
            .applicationContext
            .packageManager
            .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                )
    }

    /**
     * 把已连接设备的状态回调给 callBack，返回其余已保存的设备。
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun getDeviceList(callBack: (btDevice: BluetoothDevice?, deviceType: DeviceType, connectState: Int, deviceName: String, wifiInfo: String?) -> Unit): List<DeviceSaveInfo>? {
        // Returns null, without registering callBack, when BLE is missing or the adapter is absent
        // or off.
        if (!isBleSupported()) {
            return null
        }
        val btAdapter = bluetoothAdapter ?: return null
        if (!btAdapter.isEnabled) {
            return null
        }
        // The callback stays registered after this call, so it also receives later state changes.
        addCallBack(callBack)
        val savedList = ArrayList<DeviceSaveInfo>()
        savedList.addAll(savedDevices)
        //check in connected
        synchronized(BlueToothManager::class.java) {
            // Reports each live connection synchronously. It then removes the first saved entry
            // with the same mac from the copy, so the returned list holds only saved devices with
            // no connection. Example: saved A and B with A connected gives a callback for A and
            // the return value [B].
            connectedDevices.forEach { connection ->
                var name = getDeviceName2(connection.deviceMac) ?: ""
                if (name.isNullOrEmpty()) {
                    name = connection.deviceType.deviceName
                }
                callBack(
                    connection.bluetoothDevice,
                    connection.deviceType,
                    toUiState(connection.connectionState),
                    name,
                    null
                )
                val index = savedList.indexOfFirst { it.mac == connection.deviceMac }
                if (index > -1) {
                    savedList.removeAt(index)
                }
            }
        }
        return savedList
    }

    /**
     * 请求服务端解析设备上传的数据。
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    internal fun parseData(request: BlueToothParseRequest) {
        // Calls the server parse API on the schedulers set by rxSchedulerAndResult. The response
        // is handled in responseCallback below.
        val observable = BluetoothApiProvider.getBluetoothApi()
            .parseBluetoothData(request)
            .compose(RxUtils.rxSchedulerAndResult())
        val responseCallback: (response: BlueToothParseResponse) -> Unit =
            { response: BlueToothParseResponse ->
                BlueLogger.log2("parse response: macId = ${request.equipment.macId}  packageId = ${request.dataReq.seqNo} ${request.deviceType}，${response.businessErrorMessage},${!response.businessErrorMessage.isNullOrEmpty()}")
                if (!response.businessErrorMessage.isNullOrEmpty()) {
                    // Starts as state 1 and becomes 0 when a connection matching both the mac and
                    // btDeviceId exists. That value is what the callbacks receive with the error.
                    var deviceState = 1
                    var device: BluetoothConnection? = null
                    synchronized(BlueToothManager::class.java) {
                        parseRequests.remove(request)
                        device = connectedDevices.firstOrNull {
                            it.deviceMac == request.equipment.macId && it.deviceType.btDeviceId == request.equipment.deviceId
                        }
                        if (device != null) {
                            deviceState = 0
                        }
                    }
                    var name = getDeviceName2(request.equipment.macId)
                    if (name.isNullOrEmpty()) {
                        name = request.deviceType.deviceName
                    }
                    callBacks.forEach {
                        it(device?.bluetoothDevice, request.deviceType, deviceState, name, response.businessErrorMessage)
                    }
                }
                parseCallback?.invoke(request, response)
            }
        observable.subscribe(
            object : BaseObserver<BlueToothParseResponse>(
                null,
                false,
                responseCallback
            ) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    BlueLogger.log2("parse error: macId = ${request.equipment.macId} packageId = ${request.dataReq.seqNo}")
                    // 解析失败后延迟重试
                    handler.postDelayed({
                        parseData(request)
                    }, (1000 * 30).toLong())
                }
            })
    }

    /**
     * Returns the stored name of the saved device with this mac, or an empty string. Callers then
     * fall back to the type's default name.
     */
    fun getDeviceName2(macId: String): String {
        savedDevices.forEach {
            if (it.mac == macId) {
                return it.deviceName
            }
        }
        return ""
    }

    /**
     * 断开后延迟重连。
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun scheduleReconnect(bleBlueTooth: BluetoothConnection) {
        // Runs 5 seconds after a disconnect. addDeviceToConnect with reconnect = true decides from
        // the retry count whether the device is queued again.
        handler.postDelayed({
            addDeviceToConnect(bleBlueTooth, true)
            startConnect()
        }, (1000 * 5).toLong())
    }

    private fun removeConnected(bleBlueTooth: BluetoothConnection) {
        synchronized(BlueToothManager::class.java) {
            BlueLogger.log2("mConnectedDevices remove ${bleBlueTooth.toString()} ")
            connectedDevices.remove(bleBlueTooth)
        }
    }

    /**
     * 上报设备的连接状态。
     */
    private fun reportConnectState(macId: String, deviceType: DeviceType, state: Int) {
        // Fire-and-forget status upload. status is the UI state from onConnectState, or 5 when a
        // saved device is removed. The result is ignored by an empty observer.
        val model: MutableMap<String, Any> = HashMap(5)
        model["btDeviceId"] = deviceType.btDeviceId
        model["bluetoothName"] = deviceType.bluetoothName
        model["macId"] = macId
        model["deviceToken"] = BaseApplication.getRegisterId()
        model["status"] = state
        BluetoothApiProvider.getBluetoothApi().uploadLog(model)
            .compose(RxUtils.rxSchedulerAndResult()).subscribe(BaseObserver {

            })
    }

    private fun addSavedDevice(btDevice: BluetoothDevice, deviceType: DeviceType): DeviceSaveInfo {
        synchronized(BlueToothManager::class.java) {
            // This equality check uses DeviceSaveInfo's own equals. When it matches, the first
            // saved entry with the same mac is returned unchanged, with no renaming or persisting.
            var saveDevice = DeviceSaveInfo(btDevice.address, deviceType)
            if (savedDevices.contains(saveDevice)) {
                val temps = savedDevices.filter { it.mac == btDevice.address }
                if (temps.isNotEmpty()) {
                    saveDevice = temps[0]
                }
            } else {
                val temps = arrayListOf<DeviceSaveInfo>()
                savedDevices.forEach {
                    if (it.type.btDeviceId == deviceType.btDeviceId) {
                        temps.add(it)
                    }
                }
                // The per-type counter only grows. Example: the first device of a type gets
                // counter 1 and the plain type name, and the second gets counter 2 and the name
                // deviceName + "2". Removing a saved device does not lower the counter.
                var typeNumber = deviceNumbers[deviceType.btDeviceId] ?: 0
                typeNumber++
                if (typeNumber > 1) {
                    saveDevice.deviceName = deviceType.deviceName + typeNumber
                } else {
                    saveDevice.deviceName = deviceType.deviceName
                }
                deviceNumbers[deviceType.btDeviceId] = typeNumber
                // Persists the counter, the new entry and its auto-connect mac together, while
                // still holding the lock.
                deviceNumberString = JSON.toJSONString(deviceNumbers)
                savedDevices.add(saveDevice)
                autoConnectMacs.add(saveDevice.mac)
                mLocalDevices = savedDevices
            }
            return saveDevice
        }
    }

    /**
     * Makes sure the sending device is saved, so data from a device not yet saved also saves it.
     * It then builds a parse request from the package id and the payload.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun handleReceivedData(
        bleBlueTooth: BluetoothConnection,
        deviceType: DeviceType,
        wxName: String
    ) {
        //修改本地保存的设备数据。
        var saveDevice = savedDevices.firstOrNull { it.mac == bleBlueTooth.deviceMac }
        if (saveDevice == null) {
            saveDevice = addSavedDevice(bleBlueTooth.bluetoothDevice, deviceType)
        }
        val request = BlueToothParseRequest(
            saveDevice.addPackageId(),
            wxName,
            bleBlueTooth.deviceMac,
            deviceType
        )
        // The request is recorded before parseData runs, so parseRequests already holds it when
        // the response arrives.
        parseRequests.add(request)
        // Writes the list back after addPackageId has been called on the saved entry.
        mLocalDevices = savedDevices
        parseData(request)
    }

    /**
     * Callbacks are kept in a set and compared by instance. The same lambda object must be passed
     * to removeCallBack to unregister it.
     */
    fun addCallBack(callBack: (btDevice: BluetoothDevice?, deviceType: DeviceType, connectState: Int, deviceName: String, wifiInfo: String?) -> Unit) {
        if (callBacks.contains(callBack)) {
            return
        }
        callBacks.add(callBack)
    }

    fun removeCallBack(callBack: (btDevice: BluetoothDevice?, deviceType: DeviceType, connectState: Int, deviceName: String, wifiInfo: String?) -> Unit) {
        callBacks.remove(callBack)
    }

    /**
     * Only the parse listener is cleared. The state callbacks in callBacks stay registered.
     */
    fun clearParseCallback() {
        this.parseCallback = null
    }

    /**
     * The contains check keeps one entry per connection, even when a reconnect polls the same
     * connection again.
     */
    private fun addConnected(connection: BluetoothConnection) {
        synchronized(BlueToothManager::class.java) {
            if (!connectedDevices.contains(connection)) {
                BlueLogger.log2("mConnectedDevices add ${connection.toString()} ")
                connectedDevices.add(connection)
            }
        }
    }

    fun getFilterMacs(): List<String>? {
        return filterMacs
    }

    /**
     * leftTime is in seconds. Returns false without scanning when BLE is unsupported or the
     * adapter is missing or off.
     */
    @SuppressLint("MissingPermission")
    fun startScan(
        leftTime: Int,
        callback: (device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) -> Unit
    ): Boolean {
        if (!isBleSupported()) {
            return false
        }
        val btAdapter = bluetoothAdapter ?: return false
        if (!btAdapter.isEnabled) {
            return false
        }
        if (scanner == null) {
            // The scanner is chosen once, by API level, and reused for every later scan.
            scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LeScanner(bluetoothAdapter!!)
            } else {
                LegacyLeScanner(bluetoothAdapter!!)
            }
        }

        //timeout
        if (scanTimeoutTask == null) {
            // A single Runnable is reused, so removeCallbacks can cancel the earlier timeout
            // before a new one is posted.
            scanTimeoutTask = Runnable {
                onScanTimeout()
            }
        }
        // A scan already in progress is stopped and its timeout cancelled, then restarted with the
        // new callback. The new timeout then counts from this call.
        if (scanner!!.isScanning) {
            scanner?.stopScan()
            handler.removeCallbacks(scanTimeoutTask!!)
            scanner!!.startScan(callback)
        } else {
            scanner!!.startScan(callback)
        }

        // Example: leftTime = 10 stops the scan 10,000 ms from now through onScanTimeout.
        handler.postDelayed(scanTimeoutTask!!, (leftTime * 1000).toLong())
        return true
    }

    /**
     * 设置需要过滤的Mac地址。
     */
    fun setFilterMacs(filterMacs: List<String>?) {
        this.filterMacs = filterMacs
    }

    fun stopScan() {
        // The timeout is cancelled even when BLE is unavailable. This runs before the early
        // returns below.
        scanTimeoutTask?.let {
            handler.removeCallbacks(it)
        }
        if (!isBleSupported()) {
            return
        }
        val btAdapter = bluetoothAdapter ?: return
        if (!btAdapter.isEnabled) {
            return
        }
        scanner?.stopScan()
    }

    private fun onScanTimeout() {
        if (!isBleSupported()) {
            return
        }
        val btAdapter = bluetoothAdapter ?: return
        if (!btAdapter.isEnabled) {
            return
        }
        scanner?.stopScan()
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun release() {
        // Drops all pending scan timeouts, reconnects, parse retries and posted state updates
        // before the lists are cleared.
        handler.removeCallbacksAndMessages(null)
        if (isBleSupported() && bluetoothAdapter?.isEnabled == true) {
            scanner?.stopScan()
        }
        callBacks.clear()
        parseCallback = null
        synchronized(BlueToothManager::class.java) {
            // Disconnects every tracked connection, including the one still connecting, then
            // empties the queue and retry counts.
            for (device in connectedDevices) {
                device.disconnect()
            }
            deviceStates.clear()
            connectedDevices.clear()
            pendingDevices.clear()
            // The next obtain builds a new manager.
            instance = null
        }
    }

    /**
     * 发起连接。
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun connectDevices(
        device: BluetoothDevice,
        deviceTypes: List<DeviceType>?,
        callBack: (btDevice: BluetoothDevice?, deviceType: DeviceType, connectState: Int, deviceName: String, wifiInfo: String?) -> Unit
    ): Boolean {
        // The callback is registered before the checks below, so it stays registered even when
        // this returns false.
        BlueLogger.log2("connect: 添加设备 mac = ${device.address}")
        addCallBack(callBack)
        if (!isBleSupported()) {
            return false
        }
        val btAdapter = bluetoothAdapter ?: return false
        if (!btAdapter.isEnabled) {
            return false
        }
        if (deviceTypes.isNullOrEmpty()) {
            return false
        }
        // Creates one connection for each candidate type of the same physical device and queues
        // them all. When one pairs, onConnectState drops the others through removeDevice.
        deviceTypes.forEach { deviceType ->
            val bluetoothDevice =
                BluetoothConnection(
                    device,
                    device.address,
                    deviceType,
                    handler
                )
            bluetoothDevice.responseListener = dataCallback
            if (autoConnectMacs.contains(device.address)) {
                bluetoothDevice.collectingResponse = true
            }
            addDeviceToConnect(bluetoothDevice)
        }
        startConnect()
        return true
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun connectDevice(
        macId: String?,
        callBack: (btDevice: BluetoothDevice?, deviceType: DeviceType, connectState: Int, deviceName: String, wifiInfo: String?) -> Unit
    ): Boolean {
        if (!isBleSupported()) {
            return false
        }
        val btAdapter = bluetoothAdapter ?: return false
        if (!btAdapter.isEnabled) {
            return false
        }
        if (macId.isNullOrEmpty()) {
            return false
        }
        addCallBack(callBack)
        bluetoothAdapter ?: return false
        // Connects only through the first saved entry whose mac matches. An unknown mac starts
        // nothing.
        savedDevices.forEach {
            if (it.mac == macId) {
                connectSavedDevice(it)
                return false
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun removeSavedDevice(macId: String?): DeviceSaveInfo? {
        if (macId.isNullOrEmpty()) {
            return null
        }
        // Disconnects and dequeues every connection for this mac before the saved entry is
        // dropped.
        disconnectDevice(macId)
        val deleteDeviceIndex = savedDevices.indexOfFirst { it.mac == macId }
        var deleteDevice: DeviceSaveInfo? = null
        if (deleteDeviceIndex > -1) {
            deleteDevice = savedDevices.removeAt(deleteDeviceIndex)
            autoConnectMacs.remove(macId)
            mLocalDevices = savedDevices
        }
        if (deleteDevice != null) {
            // A server report with status 5 is sent only when a saved entry was actually removed.
            reportConnectState(macId, deleteDevice.type, 5)
        }
        return deleteDevice
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun connectSavedDevice(device: DeviceSaveInfo) {
        val macId = device.mac
        val deviceType = device.type
        // bluetoothAdapter must be non-null here, because it is dereferenced without a check.
        val bluetoothDevice =
            BluetoothConnection(
                bluetoothAdapter!!.getRemoteDevice(macId),
                macId,
                deviceType,
                handler
            )
        bluetoothDevice.responseListener = dataCallback
        if (autoConnectMacs.contains(macId)) {
            bluetoothDevice.collectingResponse = true
        }
        addDeviceToConnect(bluetoothDevice)
        startConnect()
    }

    /**
     * 外部添加了一个device，尝试去连接。
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun addDeviceToConnect(
        bleBlueTooth: BluetoothConnection,
        reconnect: Boolean = false
    ) {
        synchronized(BlueToothManager::class.java) {
            BlueLogger.log2("addConnect: mac = ${bleBlueTooth.deviceMac} reconnect = $reconnect")
            // A new attempt resets the retry budget to 3. A reconnect is skipped when the mac is
            // already paired (UI state 2) and is dropped when the budget is spent. Otherwise it
            // uses one retry. Example: budgets 3, 2, 1, 0 allow three reconnects after the first
            // connect.
            if (!reconnect) {
                deviceStates[bleBlueTooth] = 3
            } else {
                val connectState = getConnectState(bleBlueTooth.deviceMac)
                if (connectState == 2) {
                    return
                }
                var count = deviceStates[bleBlueTooth] ?: 0
                if (count <= 0) {
                    deviceStates.remove(bleBlueTooth)
                    return
                } else {
                    deviceStates[bleBlueTooth] = count - 1
                }
            }
            // The connection is queued only if it is neither waiting nor tracked as connected.
            // This avoids double queueing when a reconnect fires for a device already being
            // handled.
            if (!pendingDevices.contains(bleBlueTooth) && !connectedDevices.contains(bleBlueTooth)) {
                BlueLogger.log2("addConnect: mac = ${bleBlueTooth.deviceMac} success ")
                pendingDevices.add(bleBlueTooth)
            }
            // Unless the mac is already paired, listeners immediately see UI state 1 for the
            // queued device.
            if (getConnectState(bleBlueTooth.deviceMac) != 2) {
                onConnectState(
                    bleBlueTooth,
                    bleBlueTooth.deviceType,
                    BluetoothProfile.STATE_CONNECTING
                )
            }
        }
    }

    /**
     * 依次处理每个蓝牙设备的连接请求。
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun startConnect() {
        if (connectCallback == null) {
            // Posting to the handler moves each state change onto the main thread before
            // onConnectState runs.
            connectCallback = { device, deviceType, connectState ->
                handler.post(Runnable {
                    onConnectState(device, deviceType, connectState)
                })
            }
        }
        synchronized(BlueToothManager::class.java) {
            // Only one attempt runs at a time. Later devices wait in pendingDevices until
            // onConnectState clears connectingDevice.
            if (connectingDevice == null) {
                // 同一时间只连接一个设备
                val pollDevice = pollPendingDevice()
                if (pollDevice != null) {
                    pollDevice.connect(
                        BaseApplication.getInstance().applicationContext,
                        connectCallback
                    )
                }
            }
        }
    }

    private fun pollPendingDevice(): BluetoothConnection? {
        synchronized(BlueToothManager::class.java) {
            if (pendingDevices.isEmpty()) {
                return null
            }
            // Takes the oldest queued connection and marks it as connecting and tracked, all under
            // the lock.
            val pollDevice = pendingDevices.removeAt(0)
            connectingDevice = pollDevice
            addConnected(pollDevice)
            return pollDevice
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun onConnectState(
        device: BluetoothConnection,
        deviceType: DeviceType,
        connectState: Int
    ) {
        var mConnectState = 0
        // Maps raw states to UI states. CONNECTING and CONNECTED become 1, DISCONNECTED stays 0
        // and schedules a reconnect, -1 becomes 2, and 4 or 5 become 3. Any other value stays 0
        // without a reconnect.
        when (connectState) {
            BluetoothProfile.STATE_CONNECTING, BluetoothProfile.STATE_CONNECTED -> {
                mConnectState = 1
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                removeConnected(device)
                scheduleReconnect(device)
            }
            -1 -> {
                // 配对成功，保存设备
                mConnectState = 2
                // On -1 the device is saved. Queued or tracked connections for the same mac under
                // other types are then dropped, and this one is kept.
                addSavedDevice(device.bluetoothDevice, deviceType)
                removeDevice(device.deviceMac, device)
            }
            4, 5 -> {
                // A failed pairing disconnects and untracks the connection, shows a toast and
                // reports UI state 3, without scheduling a reconnect.
                device.disconnect()
                removeConnected(device)
                CommonUtilsKt.showToast("配对失败，请重试")
                mConnectState = 3
            }
        }
        var deviceName: String? = getDeviceName2(device.deviceMac)
        if (deviceName.isNullOrEmpty()) {
            deviceName = device.deviceType.deviceName
        }
        reportConnectState(device.deviceMac, deviceType, mConnectState)
        // After a disconnect or a failure, the server is also asked whether another user holds the
        // device. The answer arrives later through the callbacks.
        if (mConnectState == 0 || mConnectState == 3) {
            checkDeviceOccupy(
                device.bluetoothDevice,
                deviceType,
                mConnectState,
                deviceName
            )
        }
        callBacks.forEach {
            it(device.bluetoothDevice, deviceType, mConnectState, deviceName, null)
        }

        BlueLogger.log2("connectCallBack: mac = ${device.deviceMac} devicetype = $deviceType state = $connectState")
        // Any final state, meaning every state except CONNECTING, CONNECTED and DISCONNECTING,
        // frees the single connect slot and starts the next queued attempt.
        if (connectState != BluetoothProfile.STATE_CONNECTING && connectState != BluetoothProfile.STATE_CONNECTED && connectState != BluetoothProfile.STATE_DISCONNECTING) {
            if (connectingDevice == device) {
                connectingDevice = null
            }
            startConnect()
        }
    }

    /**
     * 断开并移除指定 mac 的设备，exceptDevice 不为空时保留该连接。
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun removeDevice(exceptMacId: String, exceptDevice: BluetoothConnection?) {
        // With exceptDevice null, every connection for the mac is removed. Otherwise exceptDevice
        // is kept and the others are removed. Both loops walk backwards so that removeAt does not
        // shift the indexes still to be visited.
        synchronized(BlueToothManager::class.java) {
            for (i in pendingDevices.size - 1 downTo 0) {
                if (exceptMacId == pendingDevices[i].deviceMac) {
                    val pendingDevice = pendingDevices[i]
                    if (exceptDevice == null) {
                        // 0 is BluetoothProfile.STATE_DISCONNECTED, so listeners see each dropped
                        // queued device as disconnected. onConnectState also schedules a
                        // reconnect, which the zero count set below then stops.
                        onConnectState(pendingDevice, pendingDevice.deviceType, 0)
                    }
                    pendingDevices.removeAt(i)
                }
            }

            for (i in connectedDevices.size - 1 downTo 0) {
                if (exceptMacId == connectedDevices[i].deviceMac) {
                    // Removed connections are disconnected. If one held the connect slot, the slot
                    // is freed and the next queued attempt starts.
                    if (exceptDevice == null || exceptDevice != connectedDevices[i]) {
                        BlueLogger.log2("mConnectedDevices remove ${exceptMacId} ")
                        val remove = connectedDevices.removeAt(i)
                        remove.disconnect()
                        if (connectingDevice == remove) {
                            connectingDevice = null
                        }
                        startConnect()
                    }
                    if (exceptDevice != null) {
                        // The kept connection gets a full retry budget again.
                        deviceStates[exceptDevice] = 3
                    }
                }
            }

            // Zeroing the other connections for this mac makes any reconnect scheduled for them
            // stop at the budget check in addDeviceToConnect.
            for (i in deviceStates.keys) {
                if (i.deviceMac == exceptMacId && i != exceptDevice) {
                    deviceStates[i] = 0
                }
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun disconnectDevice(macId: String) {
        removeDevice(macId, null)
    }

    /**
     * 界面状态：0 未连接，1 连接中，2 已连接，3 配对失败。
     */
    private fun toUiState(connectState: Int): Int {
        // Unlike onConnectState, this only translates. CONNECTED still counts as 1, and 2 is given
        // only for the -1 paired state.
        var mConnectState = 0
        when (connectState) {
            BluetoothProfile.STATE_CONNECTING, BluetoothProfile.STATE_CONNECTED -> {
                mConnectState = 1
            }
            -1 -> {
                mConnectState = 2
            }
            4, 5 -> {
                mConnectState = 3
            }
        }
        return mConnectState
    }

    /**
     * Returns the UI state of the first tracked connection with this mac. Returns 0 for a null or
     * empty mac, or when no connection is tracked.
     */
    fun getConnectState(macId: String?): Int {
        if (macId.isNullOrEmpty()) {
            return 0
        }
        var mConnectState = 0
        synchronized(BlueToothManager::class.java) {
            connectedDevices.forEach {
                if (macId == it.deviceMac) {
                    mConnectState = toUiState(it.connectionState)
                    return mConnectState
                }
            }
            return 0
        }
    }

    private fun checkDeviceOccupy(
        btDevice: BluetoothDevice,
        deviceType: DeviceType,
        connectState: Int,
        deviceName: String
    ) {
        BluetoothApiProvider.getBluetoothApi()
            .checkMacUsed(btDevice.address)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver { wifiName ->
                if (wifiName.isNotEmpty() && (getConnectState(btDevice.address) == 0 || getConnectState(
                        btDevice.address
                    ) == 3)
                ) {
                    callBacks.forEach {
                        it(btDevice, deviceType, connectState, deviceName, wifiName)
                    }
                }
            })
    }

    /**
     * Matches the mac exactly against the saved list. A null mac matches no entry.
     */
    fun hasSavedDevice(macId: String?): Boolean {
        savedDevices.forEach {
            if (it.mac == macId) {
                return true
            }
        }
        return false
    }

    /**
     * True when at least one saved device has this btDeviceId.
     */
    fun hasDeviceType(btDeviceId: Int): Boolean {
        savedDevices.forEach {
            if (it.type.btDeviceId == btDeviceId) {
                return true
            }
        }
        return false
    }
}
