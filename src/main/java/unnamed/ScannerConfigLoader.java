/*
 * Loads a scanner configuration file into a Zebra scanner through its SDK. Mode 0 only schedules a
 * mode-1 copy on AsyncTask's executor. Mode 1 searches the ZebraSMS/work/config_files folder under
 * the app cache for a .scncfg file. It then sends a load-configuration XML command naming that
 * file and logs the SDK result.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zebra.scannercontrol.DCSSDKDefs;
import com.zebra.scannercontrol.DebugConfig;
import com.zebra.scannercontrol.SDKHandler;

import java.io.File;

public final class ScannerConfigLoader implements Runnable {

    public final byte mode;
    public final ScannerHost scannerHost;

    public ScannerConfigLoader(ScannerHost scannerHost, byte mode) {
        this.mode = mode;
        this.scannerHost = scannerHost;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ScannerHost scannerHost = this.scannerHost;
        switch (mode) {
            case 0:
                // Move the actual loading off the calling thread
                AsyncTask.execute(new ScannerConfigLoader(scannerHost, (byte) 1));
                return;
            // Any nonzero mode loads directly on the thread that calls run.
            default: {
                Context context = scannerHost.context;
                StringBuilder path = new StringBuilder(context.getCacheDir().getAbsolutePath());
                String sep = File.separator;
                path.append(sep + "ZebraSMS/work" + sep + "config_files");

                File dir = new File(path.toString());
                String current = "";
                // When the folder reports length zero or no file matches, current stays empty and
                // an empty arg-string is sent.
                if (dir.length() > 0) {
                    for (File file: dir.listFiles()) {
                        // The suffix test ignores case. When several files match, the last one
                        // listed wins.
                        String lowercasePath = file.getAbsolutePath().toLowerCase();
                        if (lowercasePath.endsWith(".scncfg")) {
                            current = file.getAbsolutePath();
                        }
                    }
                }
                SDKHandler sdkHandler = scannerHost.scanner.getSdkHandler();
                String deviceId = scannerHost.scanner.getScannerInfo().getScannerID();
                // The scanner ID 1 with a file at /c/a.scncfg gives
                // <inArgs><scannerID>1</scannerID><cmdArgs><arg-string>/c/a.scncfg</arg-string></cmdArgs></inArgs>.
                String _param = "<inArgs><scannerID>" + deviceId + "</scannerID><cmdArgs><arg-string>" +
                        current + "</arg-string></cmdArgs></inArgs>";
                StringBuilder _response = new StringBuilder();
                // The scanner ID goes both inside the XML and as the last argument. Only the
                // returned result code is logged.
                DCSSDKDefs.DCSSDK_RESULT result = sdkHandler.dcssdkExecuteCommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_LOAD_CONFIGURATION,
                        _param, _response, scannerHost.scanner.getScannerInfo().getScannerID());

                Log.i(DebugConfig.DEBUG_TYPE.TYPE_DEBUG.toString(), result.toString());
                return;
            }
        }
    }
}
