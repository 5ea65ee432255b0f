/*
 * Checks whether the device can read fingerprints: through BiometricManager on Android 11 and up,
 * and through the older FingerprintManager below that.
 */
package pelvero.app.chen.utils

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build

class DevicesUtils {
    /**
     * True when the device can check a fingerprint (or another strong biometric) that is enrolled.
     */
    fun supportFingerprint(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val manager = context.getSystemService(BiometricManager::class.java) ?: return false
            return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        }
        // Below API 30, both the hardware and at least one enrolled fingerprint are needed; a
        // missing service gives false.
        val manager = context.getSystemService(FingerprintManager::class.java) ?: return false
        return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
    }
}
