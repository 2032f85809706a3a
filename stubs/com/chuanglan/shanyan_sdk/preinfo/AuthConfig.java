// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): the privacy-clause settings the agreement text helpers read,
// taken from the page's ShanYanUIConfig.
package com.chuanglan.shanyan_sdk.preinfo;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.List;

public class AuthConfig {
    private String prefix = "", connectorOne = "", connectorTwo = "", connectorThree = "", suffix = "";
    private String nameOne, nameTwo, nameThree, protocolSeparator = "";
    private String[] titles = new String[0];
    private List<ProtocolLink> extraLinks;
    private boolean center, underline, bracketsHidden, operatorAtLast, gravityLeft, privacyPageEnabled = true, reportClick = true;
    private int width = -1;

    public static AuthConfig from(ShanYanUIConfig c) {
        AuthConfig a = new AuthConfig();
        a.prefix = c.privacyText[0];
        a.connectorOne = c.privacyText[1];
        a.connectorTwo = c.privacyText[2];
        a.connectorThree = c.privacyText[3];
        a.suffix = c.privacyText[4];
        a.protocolSeparator = c.privacyText[1];
        a.center = c.privacyGravityHorizontalCenter;
        a.gravityLeft = !c.privacyGravityHorizontalCenter;
        a.operatorAtLast = c.operatorPrivacyAtLast;
        return a;
    }

    public String getPrivacyPrefix() { return prefix; }
    public String getPrivacyConnectorOne() { return connectorOne; }
    public String getPrivacyConnectorTwo() { return connectorTwo; }
    public String getPrivacyConnectorThree() { return connectorThree; }
    public String getPrivacySuffix() { return suffix; }
    public String getPrivacyNameOne() { return nameOne; }
    public String getPrivacyNameTwo() { return nameTwo; }
    public String getPrivacyNameThree() { return nameThree; }
    public String[] getPrivacyTitles() { return titles; }
    public boolean isPrivacyUnderline() { return underline; }
    public boolean isPrivacyBracketsHidden() { return bracketsHidden; }
    public boolean isOperatorPrivacyAtLast() { return operatorAtLast; }
    public boolean isPrivacyGravityLeft() { return gravityLeft; }
    public boolean isPrivacyCenterHorizontal() { return center; }
    public int getPrivacyWidth() { return width; }
    public boolean isPrivacyPageEnabled() { return privacyPageEnabled; }
    public boolean isReportClick() { return reportClick; }
    public boolean isCenter() { return center; }
    public int getWidth() { return width; }
    public boolean isHideMainProtocol() { return operatorAtLast; }
    public String getProtocolSeparator() { return protocolSeparator; }
    public List<ProtocolLink> getExtraLinks() { return extraLinks; }
    public String getPrefixText() { return prefix; }
    public String getSuffixText() { return suffix; }
    public boolean isNoBrackets() { return bracketsHidden; }
    public boolean isUnderlined() { return underline; }
    public boolean isLeftAligned() { return gravityLeft; }
}
