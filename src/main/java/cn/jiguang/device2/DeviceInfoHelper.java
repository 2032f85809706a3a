package cn.jiguang.device2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import cn.jiguang.log.AL;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DeviceInfoHelper {
    /**
     * Maps a device to a small code: 1-7 by major class, 8-12 by audio, transfer or networking
     * category, otherwise the raw getDeviceClass() value. The device must be non-null.
     */
    public static int getBluetoothDeviceType(BluetoothDevice bluetoothDevice) {
        BluetoothClass bluetoothClass = bluetoothDevice.getBluetoothClass();
        if (bluetoothClass != null) {
            int majorDeviceClass = bluetoothClass.getMajorDeviceClass();
            if (majorDeviceClass == BluetoothClass.Device.Major.COMPUTER) {
                return 1;
            } else if (majorDeviceClass == BluetoothClass.Device.Major.PHONE) {
                return 2;
            } else if (majorDeviceClass == BluetoothClass.Device.Major.PERIPHERAL) {
                return 3;
            } else if (majorDeviceClass == BluetoothClass.Device.Major.IMAGING) {
                return 4;
            } else if (majorDeviceClass == BluetoothClass.Device.Major.WEARABLE) {
                return 5;
            } else if (majorDeviceClass == BluetoothClass.Device.Major.TOY) {
                return 6;
            } else if (majorDeviceClass == BluetoothClass.Device.Major.HEALTH) {
                return 7;
            } else {
                if (bluetoothClass != null) {
                    // Order matters: category 0 is tried first, so a device with the RENDER
                    // service gives 8 even though category 1 also matches. A CAR_AUDIO device
                    // likewise gives 8, while HIFI_AUDIO without RENDER gives 9.
                    if (matchesDeviceCategory(bluetoothClass, 0)) {
                        return 8;
                    } else if (matchesDeviceCategory(bluetoothClass, 1) || matchesDeviceCategory(bluetoothClass, 6)) {
                        return 9;
                    } else if (matchesDeviceCategory(bluetoothClass, 2)) {
                        return 10;
                    } else if (matchesDeviceCategory(bluetoothClass, 3)) {
                        return 11;
                    } else if (matchesDeviceCategory(bluetoothClass, 4) || matchesDeviceCategory(bluetoothClass, 5)) {
                        return 12;
                    }
                }
            }
        }
        return bluetoothClass != null ? bluetoothClass.getDeviceClass() : BluetoothClass.Device.Major.UNCATEGORIZED;
    }

    /**
     * Lint's permission check is suppressed here, so the caller must hold the Bluetooth permission
     * at run time.
     */
    @SuppressLint("MissingPermission")
    public static String getBluetoothMacAddress(Context context) {
        // Returned unchanged if any step throws, including when there is no default adapter.
        String ma = "02:00:00:00:00:00";
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // API 23-26: read the address through the adapter's hidden service
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 26) {
                // Reaches the adapter's private mService field by reflection. A missing field or
                // method lands in the catch below.
                Field mService = bluetoothAdapter.getClass().getDeclaredField("mService");
                mService.setAccessible(true);
                Object bluetoothManagerService = mService.get(bluetoothAdapter);
                if (bluetoothManagerService != null) {
                    Method getAddress = bluetoothManagerService.getClass().getMethod("getAddress");
                    ma = (String) getAddress.invoke(bluetoothManagerService);
                }
            } else {
                ma = bluetoothAdapter.getAddress();
            }
        } catch (Throwable e) {
            AL.e("JBtHelper", "get bt ma fail. error is " + e.getMessage());
        }
        return ma;
    }

    /**
     * Unknown values of i return false. 4 and 5 test the same thing.
     */
    public static boolean matchesDeviceCategory(BluetoothClass bluetoothClass, int i) {
        boolean result = false;
        if (i == 1) {
            if (bluetoothClass.hasService(BluetoothClass.Service.RENDER)) {
                return true;
            } else {
                int deviceClass = bluetoothClass.getDeviceClass();
                if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO) {
                    result = true;
                }
                return result;
            }
        } else if (i == 6) {
            if (bluetoothClass.hasService(BluetoothClass.Service.CAPTURE)) {
                return true;
            } else {
                int deviceClass = bluetoothClass.getDeviceClass();
                if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_VCR) {
                    result = true;
                }
                return result;
            }
        } else if (i == 0) {
            if (bluetoothClass.hasService(BluetoothClass.Service.RENDER)) {
                return true;
            } else {
                int deviceClass = bluetoothClass.getDeviceClass();
                if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO) {
                    result = true;
                }
                return result;
            }
        } else if (i == 2) {
            if (bluetoothClass.hasService(BluetoothClass.Service.OBJECT_TRANSFER)) {
                return true;
            } else {
                switch (bluetoothClass.getDeviceClass()) {
                    // Device classes in steps of 4 from 0x100 to 0x118 and from 0x200 to 0x214.
                    case 0x100:
                    case 0x104:
                    case 0x108:
                    case 0x10C:
                    case 0x110:
                    case 0x114:
                    case 0x118:
                    case 0x200:
                    case 0x204:
                    case 0x208:
                    case 0x20C:
                    case 0x210:
                    case 0x214:
                        return true;
                    default:
                        return false;
                }
            }
        } else if (i == 3) {
            // This is a bit test, not equality. For example, 0x504 & 0x500 = 0x500 matches, but
            // 0x400 does not.
            return (bluetoothClass.getDeviceClass() & 0x500) == 0x500;
        } else if (i == 4 || i == 5) {
            if (bluetoothClass.hasService(BluetoothClass.Service.NETWORKING)) {
                return true;
            } else {
                return (bluetoothClass.getDeviceClass() & 0x300) == 0x300;
            }
        } else {
            return false;
        }
    }

    /**
     * True if any of the GPS, passive or network providers is enabled. Any exception, including a
     * missing LocationManager, yields false.
     */
    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps_enabled || network_enabled) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

}
