/*
 * SAX handler that gathers plugin rules, unique model names and a firmware-update flag from an XML
 * document. A rule element without model_list adds a new PluginRule. A rule element that has
 * model_list instead sets it on the most recently added rule. Text inside pluginpath becomes that
 * latest rule's path.
 */
package unnamed;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class DevicePluginHandler extends DefaultHandler {
    public final ArrayList modelNames = new ArrayList();
    public final ArrayList rules = new ArrayList();
    public boolean firmwareUpdate = false;
    public StringBuilder textBuffer = null;

    public final void characters(char[] chars, int start, int length) {
        // The buffer is replaced at every start tag, so it holds only the text that follows the
        // latest opening element.
        this.textBuffer.append(new String(chars, start, length));
    }

    public final void endElement(String uri, String localName, String qName) {
        qName.getClass();
        // Assigns the buffered text to the last rule; with no rule added yet, get(-1) throws
        // IndexOutOfBoundsException.
        if (qName.equals("pluginpath")) {
            ArrayList arrayList = this.rules;
            ((PluginRule) arrayList.get(arrayList.size() - 1)).pluginPath = this.textBuffer.toString();
        }
    }

    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        qName.getClass();
        switch (qName) {
            case "rule":
                if (attributes.getValue("model_list") == null) {
                    this.rules.add(new PluginRule());
                }
                if (attributes.getValue("model_list") != null) {
                    ArrayList arrayList = this.rules;
                    ((PluginRule) arrayList.get(arrayList.size() - 1)).modelList = attributes.getValue("model_list");
                }
                // Duplicate names are dropped by a linear contains check, so the first-seen order
                // is kept.
                if (attributes.getValue("name") != null && !this.modelNames.contains(attributes.getValue("name"))) {
                    this.modelNames.add(attributes.getValue("name"));
                }
                break;
            case "pluginpath":
                this.textBuffer = new StringBuilder();
                break;
            case "device":
                // Only the exact values yes and no change the flag, and other values leave it as
                // it was; a device element with no firmwareUpdate attribute throws
                // NullPointerException.
                if (!attributes.getValue("firmwareUpdate").equals("yes")) {
                    if (!attributes.getValue("firmwareUpdate").equals("no")) {
                        break;
                    } else {
                        this.firmwareUpdate = false;
                        break;
                    }
                } else {
                    this.firmwareUpdate = true;
                    break;
                }
            default:
                break;
        }
        // Runs after every case, so even unknown elements clear the text collected so far.
        this.textBuffer = new StringBuilder();
    }
}
