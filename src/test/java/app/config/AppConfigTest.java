/*
 * Checks from text alone how AppConfig parses. Values are trimmed of spaces and tabs, and keys are
 * case-sensitive. Commented lines and unknown keys such as datum change nothing, and the last of
 * repeated keys wins.
 */
package app.config;

import static org.junit.Assert.*;

import org.junit.Test;

public class AppConfigTest {

    @Test
    public void parsesKeysByPrefixTrimmedLastWinsOthersIgnored() {
        AppConfig c = new AppConfig(("url= http://a \n# url=x\nversion=1\nVERSION=9\nversion=  2.0\ndatum=z\n").toCharArray());
        assertEquals("http://a", c.url);
        assertEquals("2.0", c.version);
        assertNull(c.data);
        assertEquals("d e", new AppConfig("data=\td e \n".toCharArray()).data);
    }
}
