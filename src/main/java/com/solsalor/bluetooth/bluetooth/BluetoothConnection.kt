/*
 * Manages one GATT link to a single device. connect opens the link, and the callbacks then find
 * the notify and write characteristics and turn notifications on. If the device type defines both
 * a test command and a reply, a handshake follows: the test command is written and notifications
 * are scanned for that reply. Every outcome goes through updateState to the listener given to
 * connect: BluetoothProfile values, -1 once the link is usable, 4 when setup is aborted and 5 when
 * the handshake times out. The connect, handshake and resend timers run on the shared handler and
 * are cancelled by disconnect, abortHandshake or a successful match. In state -1, notifications
 * collected while collectingResponse is set are batched and passed to responseListener as hex.
 */
package com.solsalor.bluetooth.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import androidx.annotation.RequiresApi
import com.solsalor.bluetooth.data.DeviceType
import com.solsalor.common.utils.StringUtil
import java.util.Collections
import java.util.UUID

/**
 * 可重连 可重试
 */
class BluetoothConnection(
    val bluetoothDevice: BluetoothDevice,
    val deviceMac: String,
    val deviceType: DeviceType,
    val handler: Handler
) {
    /**
     * Used for two waits: for the first connection state callback, and, after connecting, for a
     * handshake match before state 5.
     */
    private val connectTimeoutMs = 5000L
    /**
     * Delay after the descriptor write before the test command is written a second time, unless
     * the handshake has matched by then.
     */
    private val readyTimeoutMs = 3000L
    /**
     * Also the batching window for responses: chunks arriving within 500 ms of the first one are
     * delivered together.
     */
    private val writeRetryDelayMs = 500L
    /**
     * Failed writes allowed before the next failure calls abortHandshake; see writeCommand.
     */
    private val maxRetries: Int = 10
    /**
     * Standard Client Characteristic Configuration descriptor, used when the device type gives no
     * descriptor UUID.
     */
    private val descriptorUuid = "00002902-0000-1000-8000-00805f9b34fb"


    /**
     * Set from connect until a failed or disconnected state callback or the connect timeout closes
     * it; connect does nothing while it is set.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * Resolved in onServicesDiscovered; while it is null, every write returns false and counts as
     * a failure.
     */
    private var writeCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 连接状态改变, 握手是一种描述
     */
    private var stateListener: ((BluetoothConnection, DeviceType, Int) -> Unit)? = null

    /**
     * 响应信息
     */
    var responseListener:  ((BluetoothConnection, DeviceType, String) -> Unit)? = null

    /**
     * Reply the handshake looks for; if this array or the test command is empty, no handshake is
     * run.
     */
    private val expectedBytes: ByteArray = deviceType.getTestConnectionResponseToByte()

    /**
     * Handshake scan buffer; it can hold a partial reply across notifications and is trimmed so it
     * starts at a possible match.
     */
    private var receivedBytes: MutableList<Byte> = mutableListOf()

    /**
     * True from service discovery until a match, an abort or a failed or disconnected state
     * callback; notifications are scanned only while it is true.
     */
    private var handshaking = false

    /**
     * Set from outside; while true, incoming notifications are also buffered for responseListener.
     */
    var collectingResponse =false

    /**
     * Locked on itself because GATT callbacks fill it on a binder thread and processResponse
     * drains it on the handler thread.
     */
    private var pendingBytes: MutableList<Byte> = mutableListOf()

    /**
     * Tracks delayed write runnables so that abortHandshake and disconnect can remove them from
     * the handler.
     */
    private val writeRunnables: MutableList<Runnable> = Collections.synchronizedList(mutableListOf())

    /**
     * 握手超时
     */
    private val timeoutRunnable = Runnable { updateState(5) }

    /**
     * Tag on the batching message; checking hasMessages for it keeps at most one processResponse
     * pending.
     */
    private val messageWhat = 1

    private val processRunnable = Runnable { processResponse() }

    /**
     * Drains the whole batch as one hex string; a batch that arrives before state -1 is logged and
     * dropped.
     */
    private fun processResponse() {
        synchronized(pendingBytes) {
            val hexString = StringUtil.bytesToHexString(pendingBytes)
            pendingBytes.clear()
            if (hexString.isNullOrEmpty()) {
                return
            }
            if (connectionState == -1) {
                responseListener?.invoke(this, deviceType, hexString)
            }
            System.currentTimeMillis()
            BlueLogger.log2("response hexString: $hexString")
        }
    }

    /**
     * Writes the default test command to the stored gatt again; a handshake match removes it
     * before it runs.
     */
    @SuppressLint("NewApi")
    private val readyTimeoutRunnable = Runnable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            writeCommand()
        }
    }

    /**
     * Ends setup on any failure: it stops the handshake, cancels both timers and the pending write
     * runnables, and reports state 4, without disconnecting the gatt.
     */
    private fun abortHandshake() {
        handshaking = false
        handler.removeCallbacks(timeoutRunnable)
        handler.removeCallbacks(readyTimeoutRunnable)
        synchronized(writeRunnables) {
            for (runnable in writeRunnables) {
                handler.removeCallbacks(runnable)
            }
        }
        BlueLogger.logStackTrace()

        updateState(4)
    }

    /**
     * The listener runs before connectionState is assigned, so inside the callback connectionState
     * still holds the previous state.
     */
    private fun updateState(state: Int) {
        stateListener?.invoke(this, deviceType, state)
        connectionState = state
        BlueLogger.log2("状态变化 $state")
    }

    /**
     * Each notification takes two independent paths: the response batch while collectingResponse
     * is set, and the handshake scan while handshaking.
     */
    private fun onBytesReceived(bytes: ByteArray) {
        BlueLogger.log2("response : ${bytes.contentToString()}")
        if (collectingResponse) {
            synchronized(pendingBytes) {
                pendingBytes.addAll(bytes.toList())
                // Only the first chunk in a window schedules processing; later chunks just append,
                // so one 500 ms delay covers the whole batch.
                if (!handler.hasMessages(messageWhat)) {
                    handler.sendMessageDelayed(Message.obtain(handler, processRunnable).apply {
                        what = messageWhat
                    }, writeRetryDelayMs)
                }
            }
        }
        if (!handshaking) return
        receivedBytes.addAll(bytes.toList())
        BlueLogger.log2("compare: $receivedBytes")
        // Caps the scan passes per chunk; each failed pass drops at least one leading byte, so no
        // pass repeats on the same data.
        repeat(20) {
            if (receivedBytes.isEmpty()) {
                return
            }
            try {
                // Bytes before the first possible start byte are noise; with no start byte at all,
                // the whole buffer is discarded.
                val indexOf = receivedBytes.indexOf(expectedBytes[0])
                BlueLogger.log2("compare: index = $indexOf")
                if (indexOf == -1) {
                    receivedBytes.clear()
                    return
                }
                // Example: expecting AA 01 02 while holding 10 AA 01 gives index 1; 3 bytes is
                // fewer than 3 + 1, so the buffer is cut to AA 01 and the next notification is
                // awaited.
                if (receivedBytes.size < expectedBytes.size + indexOf) {
                    receivedBytes = receivedBytes.subList(indexOf, receivedBytes.size)
                        .toMutableList()
                    BlueLogger.log2("sub compare: $receivedBytes")
                    return
                }

                var isSame = true

                // j = 0 always matches because indexOf found that byte; e.g. AA 05 AA 01 02 fails
                // at j = 1 and leaves 05 AA 01 02, and the next pass finds the reply at index 1.
                for (j in expectedBytes.indices) {
                    if (expectedBytes[j] != receivedBytes[j + indexOf]) {
                        // 丢弃不匹配位置之前的数据, 从不匹配处继续比对
                        receivedBytes =
                            receivedBytes.subList(j + indexOf, receivedBytes.size).toMutableList()
                        BlueLogger.log2("sub 2 compare: $receivedBytes")
                        isSame = false
                        break
                    }
                }

                // The timeout and resend timers are cancelled before -1 is reported, so afterwards
                // neither can report 5 or write the command again.
                if (isSame) {
                    handshaking = false
                    BlueLogger.log2("compare: 握手成功")
                    handler.removeCallbacks(timeoutRunnable)
                    handler.removeCallbacks(readyTimeoutRunnable)
                    // Acknowledgement written back to the device, only when the device type
                    // defines one.
                    val testSuccessResponse = deviceType.getTestSuccessResponse()
                    if (!testSuccessResponse.isNullOrEmpty()) {
                        gatt?.let {
                            writeCommand(it, testSuccessResponse)
                        }
                    }
                    receivedBytes.clear()
                    updateState(-1)
                    return
                }

            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                receivedBytes.clear()
                return
            }
        }
    }

    /**
     * Last value passed to updateState; processResponse forwards responses only while it is -1.
     */
    var connectionState = BluetoothProfile.STATE_DISCONNECTED
        private set

    /**
     * Writes a hex command to writeCharacteristic, by default through the stored gatt with the
     * device type's test command; writes on one instance are serialized. If neither the argument
     * nor the field holds a gatt, it returns without counting a failure. With retryOnFail, each
     * false result counts toward retryCount, which only connect resets.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun writeCommand(
        gatt: BluetoothGatt? = this.gatt,
        command: String? = deviceType.getTestConnectionCommand(),
        retryOnFail: Boolean = true
    ) {
        if (command.isNullOrEmpty()) {
            return
        }
        var result = false
        synchronized(this) {
            (gatt ?: this.gatt)?.let { target ->
                writeCharacteristic?.let {
                    // The hex string is turned into raw bytes before the write.
                    it.value = StringUtil.hexStringToBytes(command)
                    result = target.writeCharacteristic(it)
                }
                BlueLogger.log2("onDescriptorWrite: result $result")
            } ?: run {
                return
            }
        }

        // Example: failures 1 to 10 see retryCount 0 to 9 and each schedule a tracked runnable;
        // failure 11 sees 10 and calls abortHandshake.
        if (!result && retryOnFail) {
            if (retryCount < maxRetries) {
                val runnable = object : Runnable {
                    override fun run() {
                        writeRunnables.remove(this)
                    }
                }
                writeRunnables.add(runnable)
                handler.postDelayed(runnable, writeRetryDelayMs)
            } else {
                abortHandshake()
            }
            retryCount++
        }
    }

    /**
     * Equality rests on MAC and device type alone, so two objects for the same device and type are
     * equal whatever their gatt state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothConnection) return false

        if (deviceMac != other.deviceMac) return false
        if (deviceType != other.deviceType) return false

        return true
    }

    /**
     * Built from the same two fields as equals, so hash-based collections stay consistent with it.
     */
    override fun hashCode(): Int {
        var result = deviceMac.hashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }

    /**
     * Counts failed writes of every command on this connection since the last connect.
     */
    private var retryCount = 0

    /**
     * Connect timeout: it runs only if no connection state callback arrives within 5 s. It then
     * closes and clears the gatt and reports disconnected, which lets connect run again.
     */
    private val disconnectRunnable = Runnable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            disconnect()
            gatt?.close()
            gatt = null
            updateState(BluetoothProfile.STATE_DISCONNECTED)
        }
    }

    /**
     * Does nothing while a gatt is held. Otherwise it stores the listener, starts the connect
     * timeout and opens the link with autoConnect off. The rest follows in the callbacks:
     * connection state, then service discovery, then the descriptor write.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun connect(context: Context, listener: ((BluetoothConnection, DeviceType, Int) -> Unit)?) {
        if (gatt != null) {
            return
        }
        stateListener = listener
        handler.postDelayed(disconnectRunnable, connectTimeoutMs)
        retryCount = 0
        BlueLogger.log2("调用系统api 开始连接 connect:  mac =$deviceMac")
        gatt = bluetoothDevice.connectGatt(context, false, object : BluetoothGattCallback() {
            override fun onCharacteristicChanged(
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic
            ) {
                super.onCharacteristicChanged(gatt, characteristic)
                onBytesReceived(characteristic.value)
            }

            override fun onCharacteristicRead(
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic,
                status: Int
            ) {
                super.onCharacteristicRead(gatt, characteristic, status)
            }

            override fun onCharacteristicWrite(
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic,
                status: Int
            ) {
                super.onCharacteristicWrite(gatt, characteristic, status)
                BlueLogger.log2("onCharacteristicWrite: value = ${characteristic.value.contentToString()}")

            }

            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                super.onConnectionStateChange(gatt, status, newState)
                // Any state callback counts as an answer, so the connect timeout is cancelled even
                // when the status is a failure.
                handler.removeCallbacks(disconnectRunnable)
                BlueLogger.log2("onConnectionStateChange: status $status newState $newState")
                // A disconnect or a failed status ends the handshake and closes and clears the
                // gatt, so a later connect starts from scratch.
                if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    handshaking = false
                    handler.removeCallbacks(timeoutRunnable)
                    handler.removeCallbacks(readyTimeoutRunnable)
                    this@BluetoothConnection.gatt?.close()
                    this@BluetoothConnection.gatt = null
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // Discovery continues in onServicesDiscovered, which turns notifications
                        // on.
                        gatt.discoverServices()
                    }

                    // When a handshake is checked, reporting connected is held back; success
                    // or timeoutRunnable (state 5) reports the outcome instead.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // 判断是否需要发送测试报文验证连接稳定
                        val testConnectionCommandToByte = deviceType.getTestConnectionCommandToByte()
                        if (testConnectionCommandToByte.isNotEmpty() && expectedBytes.isNotEmpty()) {
                            handler.postDelayed(timeoutRunnable, connectTimeoutMs)
                            return
                        }
                    }

                    updateState(newState)
                } else {
                    // With a failed status, newState is reported as it is.
                    updateState(newState)
                }
            }

            override fun onDescriptorRead(
                gatt: BluetoothGatt,
                descriptor: BluetoothGattDescriptor,
                status: Int
            ) {
                super.onDescriptorRead(gatt, descriptor, status)
            }

            override fun onDescriptorWrite(
                gatt: BluetoothGatt,
                descriptor: BluetoothGattDescriptor,
                status: Int
            ) {
                super.onDescriptorWrite(gatt, descriptor, status)
                // Only a successful descriptor write continues setup; after a failed one, only an
                // already scheduled handshake timeout can still report state 5.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // 发送握手数据, 握手数据在字段不为空的时候才会发送, 因此只考虑握手数据不为空
                    val testConnectionCommandToByte = deviceType.getTestConnectionCommandToByte()
                    // Without a handshake check, the device is ready as soon as notifications are on.
                    // The write below returns early when the command is empty.
                    if (testConnectionCommandToByte.isEmpty() || expectedBytes.isEmpty()) {
                        updateState(-1)
                    }
                    BlueLogger.log2("开启监听成功 writeCharacteristic = $writeCharacteristic")
                    // First write of the test command; readyTimeoutRunnable writes it once more
                    // after 3 s unless a match cancels it.
                    writeCommand(gatt)
                    handler.postDelayed(readyTimeoutRunnable, readyTimeoutMs)
                }
            }

            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
                super.onMtuChanged(gatt, mtu, status)
            }

            override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
                super.onPhyRead(gatt, txPhy, rxPhy, status)
            }

            override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
                super.onPhyUpdate(gatt, txPhy, rxPhy, status)
            }

            override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
                super.onReadRemoteRssi(gatt, rssi, status)
            }

            override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) {
                super.onReliableWriteCompleted(gatt, status)
            }

            // Looks up both characteristics by the device type's UUIDs. A missing notify
            // characteristic aborts setup. A missing write characteristic aborts only when a
            // handshake is required; otherwise later writes return false.
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                super.onServicesDiscovered(gatt, status)
                BlueLogger.log2("开启通讯通道")
                val notifyServiceUuidStr = deviceType.getNotifyServiceUuid()
                val notifyService =
                    gatt.getService(UUID.fromString(notifyServiceUuidStr))
                val notifyCharacteristic = notifyService?.getCharacteristic(
                    UUID.fromString(deviceType.getNotifyCharacteristicUuid())
                )
                if (notifyCharacteristic == null) {
                    abortHandshake()
                    return
                }
                BlueLogger.log2("onServicesDiscovered: byte data ${deviceType.getTestConnectionCommandToByte().contentToString()}")
                BlueLogger.log2("onServicesDiscovered: byte data ${expectedBytes.contentToString()}")
                val writeSer = gatt.getService(UUID.fromString(deviceType.getWriteServiceUuid()))
                writeCharacteristic = writeSer?.getCharacteristic(
                    UUID.fromString(deviceType.getWriteCharacteristicUuid())
                )
                val testConnectionCommandToByte = deviceType.getTestConnectionCommandToByte()
                if (testConnectionCommandToByte.isNotEmpty() && expectedBytes.isNotEmpty()) {
                    // Set before notifications are turned on, so the earliest reply is already
                    // scanned.
                    handshaking = true
                    receivedBytes.clear()
                    if (writeCharacteristic == null) {
                        abortHandshake()
                        return
                    }
                }
                // Turning notifications on takes two steps: the local flag, then writing
                // ENABLE_NOTIFICATION_VALUE to the configuration descriptor; every failure, a
                // thrown exception included, ends in state 4.
                try {
                    if (!gatt.setCharacteristicNotification(notifyCharacteristic, true)) {
                        abortHandshake()
                    } else {
                        val descriptorUuidStr =
                            deviceType.getNotifyDescriptorUuid().let {
                                if (it.isNullOrEmpty()) {
                                    descriptorUuid
                                } else {
                                    deviceType.getNotifyDescriptorUuid()
                                }
                            }
                        val descriptor = notifyCharacteristic.getDescriptor(
                            UUID.fromString(descriptorUuidStr)
                        )
                        if (descriptor == null) {
                            abortHandshake()
                        } else {
                            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            if (!gatt.writeDescriptor(descriptor)) {
                                abortHandshake()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    abortHandshake()
                }
            }
        })
    }

    override fun toString(): String {
        return "DeviceType{" +
                "mac =" + deviceMac +
                " name =" + deviceType.getDeviceName() +
                "} gatt = $gatt"
    }

    /**
     * Cancels every pending timer and write runnable, then asks the gatt to disconnect; the gatt
     * is closed and cleared later, in onConnectionStateChange, when the disconnected state
     * arrives.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun disconnect() {
        BlueLogger.log2(" disconnect $this")
        handler.removeCallbacks(disconnectRunnable)
        handler.removeCallbacks(timeoutRunnable)
        handler.removeCallbacks(readyTimeoutRunnable)
        synchronized(writeRunnables) {
            for (runnable in writeRunnables) {
                handler.removeCallbacks(runnable)
            }
        }
        gatt?.disconnect()
    }
}
