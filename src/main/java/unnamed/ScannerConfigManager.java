/*
 * Works with a scanner through the scanner SDK's SDKHandler and CommandPacket. findConfig searches
 * the app cache for .scncfg files, parses each one with SAX, and returns the first that contains
 * an entry with the requested name. buildAttribute and buildInArgs build the XML argument strings
 * that the set, store and get commands send. md5Hash gives a lowercase hex digest. fetchAttributes
 * asks for attributes 533 and 534 and keeps their values in fields. The instance methods need
 * sdkHandler and commandPacket set beforehand.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.zebra.scannercontrol.CommandPacket;
import com.zebra.scannercontrol.DCSSDKDefs;
import com.zebra.scannercontrol.SDKHandler;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class ScannerConfigManager {

    public static ImageDetector cachedConfig;
    public SDKHandler sdkHandler;
    public CommandPacket commandPacket;
    /**
     * Latest values fetched by fetchAttributes, with spaces removed; null until a fetch finds
     * them.
     */
    public String attribute533;
    public String attribute534;

    public static ImageDetector findConfig(Context context, String configName) {
        File configDir = configDirectory(context);
        File[] files = configDir.listFiles();
        // listFiles gives null when the directory is missing or cannot be listed, and then no
        // config is found.
        if (files == null) {
            return null;
        }

        // Spaces are removed from the requested name and a null name becomes empty. Entry names
        // are compared exactly, so "My Config" only matches an entry named "MyConfig".
        String targetName = configName != null ? configName.replace(" ", "") : "";

        for (File file : files) {
            // The extension test ignores case, so .SCNCFG files count too.
            if (file.getName().toLowerCase().endsWith(".scncfg")) {
                ImageDetector parsed = null;
                SAXParserFactory factory = SAXParserFactory.newInstance();
                try {
                    // Entity handling is set on the factory before newSAXParser, because the
                    // parser takes its settings from the factory when it is created.
                    TicketUtils.disableExternalEntities(factory);
                    SAXParser saxParser = factory.newSAXParser();
                    ConfigXmlHandler handler = new ConfigXmlHandler();
                    saxParser.parse(file, handler);
                    parsed = handler.detector;
                } catch (ParserConfigurationException | SAXException | IOException e) {
                    // A file that fails to parse is logged and skipped, and the search goes on
                    // with the next file.
                    Log.d(e.getClass().getSimpleName(), "Error in loading configuration file " + e.getMessage());
                }

                if (parsed != null) {
                    CameraComponents components = (CameraComponents) parsed.second;
                    if (components != null && components.entries != null) {
                        // The first file in listFiles order with a matching entry wins; that order
                        // is not defined, so a name found in several files may resolve to any of
                        // them.
                        for (ConfigEntry entry : (ArrayList<ConfigEntry>) components.entries) {
                            if (entry.name.equals(targetName)) {
                                return parsed;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static String buildAttribute(String id, String datatype, String value) {
        // Values go in as given: buildAttribute("20010", "B", "1") gives
        // <attribute><id>20010</id><datatype>B</datatype><value>1</value></attribute>.
        return "<attribute>"
                + "<id>" + id + "</id>"
                + "<datatype>" + datatype + "</datatype>"
                + "<value>" + value + "</value>"
                + "</attribute>";
    }

    public static File configDirectory(Context context) {
        // Only builds the path under the cache directory; the directory is not created, and
        // findConfig copes through its null check on listFiles.
        return new File(context.getCacheDir().getAbsolutePath() + File.separator + "ZebraSMS/work" + File.separator + "config_files");
    }

    public static String md5Hash(String input) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset, so non-ASCII input is hashed in that
            // encoding.
            digest.update(input.getBytes());
            byte[] hashBytes = digest.digest();
            StringBuilder hexBuilder = new StringBuilder();
            for (int index = 0; index < hashBytes.length; index++) {
                // Masking with 0xFF turns the signed byte into 0 to 255; byte 0x0a gives "a",
                // which is padded to "0a", keeping two characters per byte and 32 in all.
                String hexByte = Integer.toHexString(hashBytes[index] & 0xFF);
                if (hexByte.length() == 1) {
                    hexBuilder.append('0');
                }
                hexBuilder.append(hexByte);
            }
            result = hexBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.d(e.getClass().getSimpleName(), "Error in hash validation : " + e.getMessage());
        }
        // Returns the empty string if MD5 is not available.
        return result;
    }

    public static String buildInArgs(int scannerID, String attributes) {
        // Example: buildInArgs(5, attr) wraps attr as
        // <inArgs><scannerID>5</scannerID><cmdArgs><arg-xml><attrib_list>attr</attrib_list></arg-xml></cmdArgs></inArgs>.
        return "<inArgs><scannerID>" + scannerID + "</scannerID>"
                + "<cmdArgs><arg-xml><attrib_list>"
                + attributes
                + "</attrib_list></arg-xml></cmdArgs></inArgs>";
    }


    public final DCSSDKDefs.DCSSDK_RESULT applyScannerSettings(int scannerId) {
        // Sets attribute 20010 to "1" and then to "2" with two RSM_ATTR_SET commands. A failed
        // first command returns FAILURE and skips the second; otherwise the second command's
        // result is returned.
        String trigger = "1";
        String attrib = buildAttribute(String.valueOf(20010), "B", trigger);
        String args = buildInArgs(scannerId, attrib);
        StringBuilder response = new StringBuilder();
        SDKHandler handler = sdkHandler;
        DCSSDKDefs.DCSSDK_COMMAND_OPCODE set = DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_RSM_ATTR_SET;
        DCSSDKDefs.DCSSDK_RESULT result = handler.dcssdkExecuteCommandOpCodeInXMLForScanner(set, args, response);

        if (result != DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS) {
            return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
        }

        String resetValue = "2";
        String resetAttrib = buildAttribute(String.valueOf(20010), "B", resetValue);
        String resetArgs = buildInArgs(scannerId, resetAttrib);
        // The reply to the second command goes into a fresh builder and is not read.
        result = handler.dcssdkExecuteCommandOpCodeInXMLForScanner(set, resetArgs, new StringBuilder());
        return result;
    }

    /**
     * Store an attribute on the scanner. CS4070 scanners use the SSI store command,
     * all other models use the XML store command.
     */
    public final DCSSDKDefs.DCSSDK_RESULT storeAttribute(String modelName, int scannerId, String attribXml) {
        DCSSDKDefs.DCSSDK_RESULT result;
        int argsId = scannerId;
        // Both SDK paths send the same inArgs built here; a null modelName throws at startsWith.
        String inArgs = buildInArgs(argsId, attribXml);
        StringBuilder response = new StringBuilder();

        // CS4070 uses SSI store; others use XML store
        if (modelName.startsWith("CS4070")) {
            result = sdkHandler.dcssdkExecuteSSICommandOpCodeInXMLForScanner(
                    DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_RSM_ATTR_STORE,
                    inArgs, response, scannerId);
        } else {
            result = sdkHandler.dcssdkExecuteCommandOpCodeInXMLForScanner(
                    DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_RSM_ATTR_STORE,
                    inArgs, response, argsId);
        }
        return result;
    }

    /**
     * Subscribe to configuration update events from the SDK.
     */
    public final void subscribeConfigUpdates() {
        commandPacket.getScannerInfo();
        ConfigUpdateListener listener = new ConfigUpdateListener();
        // Subscribe to configuration update events
        commandPacket.getiDcsSdkApiDelegate().dcssdkEventConfigurationUpdate(listener);
    }

    /**
     * Fetch attributes 533 and 534 from the scanner.
     */
    public final DCSSDKDefs.DCSSDK_RESULT fetchAttributes() {
        int id1 = 533;
        int id2 = 534;
        // Gives the list "533,534".
        String attrList = String.valueOf(id1).concat(",").concat(String.valueOf(id2));
        String inArgs = "<inArgs><scannerID>" + commandPacket.getScannerInfo().getScannerID()
                + " </scannerID>" + "<cmdArgs>" + "<arg-xml>" + "<attrib_list>"
                + attrList
                + "</attrib_list></arg-xml></cmdArgs></inArgs>";

        StringBuilder response = new StringBuilder();
        DCSSDKDefs.DCSSDK_RESULT result = sdkHandler.dcssdkExecuteCommandOpCodeInXMLForScanner(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_RSM_ATTR_GET, inArgs, response);

        // On any other result the fields keep their previous values and the SDK result is returned
        // as is.
        if (result == DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS) {
            try {
                String xmlResponse = response.toString();
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                org.w3c.dom.Document doc = dbFactory.newDocumentBuilder()
                        .parse(new InputSource(new StringReader(xmlResponse)));
                Element root = doc.getDocumentElement();
                NodeList attributes = root.getElementsByTagName("attribute");

                for (int i = 0; i < attributes.getLength(); i++) {
                    Node node = attributes.item(i);
                    // Type 1 is the DOM element node type; other nodes are skipped.
                    if (node.getNodeType() == 1) {
                        Element element = (Element) node;
                        // Only the first id and value child of each attribute are read; if one is
                        // missing, item(0) is null and the call fails into the catch.
                        String id = element.getElementsByTagName("id").item(0).getTextContent();
                        String value = element.getElementsByTagName("value").item(0).getTextContent();
                        // A non-numeric id throws NumberFormatException, which the catch turns
                        // into FAILURE.
                        int attrId = Integer.parseInt(id);
                        if (attrId == 533) {
                            attribute533 = value;
                        } else if (attrId == 534) {
                            attribute534 = value;
                        }
                    }
                }

                // If the reply lacks an attribute and no earlier fetch filled the field, the field
                // is null and the NullPointerException ends as FAILURE; a value such as "1 2" is
                // stored as "12".
                attribute533 = attribute533.replace(" ", "");
                attribute534 = attribute534.replace(" ", "");
            } catch (Exception e) {
                // The fields may already hold values from this reply when FAILURE is returned.
                return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
            }
        }
        return result;
    }

}
