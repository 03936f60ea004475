/*
 * Runs one check for a newer sideloaded build. It sets mState to Checking, picks the beta or
 * stable channel from a stored setting, fetches that channel's manifest on the IO dispatcher, and
 * validates it against the package name, installed version code and SDK level. It then moves
 * mState to Idle, Available, ReadyToInstall or NeedsDownload. Toasts appear only for
 * user-initiated checks. A failure restores the earlier Available state or Idle.
 */
package unnamed

import android.os.Build
import android.widget.Toast
import com.sydelio.receipts.update.UpdateChannel
import com.dortano.receipts.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Runs one full update check. The whole check is wrapped in one handler so a failure
 * can never leave the flow stuck in [UpdateState.Checking].
 */
private suspend fun SideloadUpdater.runUpdateCheck(userInitiated: Boolean) {
    // Remembers an update that was already known, so a failed check does not erase it.
    val preCheckState = mState.value as? UpdateState.Available
    mState.value = UpdateState.Checking(userInitiated = userInitiated)
    if (userInitiated) {
        Toast.makeText(context, R.string.update_toast_checking, Toast.LENGTH_SHORT).show()
    }
    try {
        val channel =
            if ((repository.observeString("update_beta_channel") as kotlinx.coroutines.flow.Flow<Any?>).first() == true) {
                UpdateChannel.BETA
            } else {
                UpdateChannel.STABLE
            }
        val manifest = withContext(Dispatchers.IO) {
            manifestClient.fetch(channel)
        }
        val validation =
            ManifestValidator.validate(
                manifest,
                context.packageName,
                packageInfo.longVersionCode,
                Build.VERSION.SDK_INT,
            )
        // Invalid and UpToDate both return to Idle and show the same toast. Only Invalid is logged
        // as a warning.
        when (validation) {
            is ValidationResult.Invalid -> {
                logger.w { "Ignoring ${channel.manifestFile}: ${validation.reason}" }
                mState.value = UpdateState.Idle
                if (userInitiated) {
                    Toast.makeText(context, R.string.update_toast_up_to_date, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            is ValidationResult.UpToDate -> {
                logger.i {
                    "Up to date; ${channel.manifestFile} offers ${manifest.version} " +
                        "(${manifest.versionCode})"
                }
                mState.value = UpdateState.Idle
                if (userInitiated) {
                    Toast.makeText(context, R.string.update_toast_up_to_date, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            is ValidationResult.Newer -> {
                // The file is expected under updatesDir with the manifest's file name.
                // verifyInstallable runs on the IO dispatcher.
                val downloaded = File(updatesDir, manifest.fileName)
                val installable =
                    withContext(Dispatchers.IO) {
                        verifyInstallable(file = downloaded, manifest = manifest)
                    }
                val snoozeKey = repository.observeString("update_snooze").first()
                // When parse yields null, nothing is suppressed.
                val snooze = Snooze.DEFAULT.parse(snoozeKey)
                // A snooze only holds for the same version code and until its expiry time.
                val suppressed =
                    !userInitiated &&
                        snooze != null &&
                        snooze.versionCode == manifest.versionCode &&
                        System.currentTimeMillis() < snooze.until
                // A snoozed update is still recorded as Available, keeping the installable flag,
                // but it skips the ReadyToInstall and NeedsDownload states.
                if (suppressed) {
                    logger.i { "Update ${manifest.version} is available but snoozed" }
                    mState.value = UpdateState.Available(manifest, installable = installable)
                } else {
                    logger.i { "Update available: ${manifest.version} (${manifest.versionCode})" }
                    mState.value =
                        if (installable) {
                            UpdateState.ReadyToInstall(manifest, downloaded)
                        } else {
                            UpdateState.NeedsDownload(manifest)
                        }
                }
            }
        }
    } catch (e: CancellationException) {
        // This exception is rethrown before the generic catch, so coroutine cancellation
        // propagates instead of being logged as a failed check.
        throw e
    } catch (e: Exception) {
        logger.w(e) { "Update check failed" }
        mState.value = preCheckState ?: UpdateState.Idle
        if (userInitiated) {
            Toast.makeText(context, R.string.update_toast_check_failed, Toast.LENGTH_SHORT).show()
        }
    }
}

/** One update check, as CheckUpdateCoroutine runs it (a forced check is the user's). */
suspend fun SideloadUpdater.checkNow(userInitiated: Boolean) = runUpdateCheck(userInitiated)
