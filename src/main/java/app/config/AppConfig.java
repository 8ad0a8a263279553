/*
 * Holds three text settings, url, data and version, either passed in directly or parsed from a
 * character array of "key=value" lines. The parsing constructor fills only the keys it finds, so
 * any key that is absent stays null, and the extra field is never set by either constructor.
 */
package app.config;

import java.util.Scanner;

/**
 * 应用配置数据
 * 从文本中解析出的键值对
 */
public class AppConfig {
    public String url;      // URL地址
    public String data;     // 数据内容
    public String version;  // 版本号

    /**
     * 构造函数
     * @param url URL地址
     * @param data 数据内容
     * @param version 版本号
     */
    public AppConfig(String url, String data, String version) {
        this.url = url;
        this.data = data;
        this.version = version;
    }

    /**
     * 构造函数（从字符数组解析）
     * @param data 配置数据
     */
    public AppConfig(char[] data) {
        // The whole array is turned into one String and read line by line. Each prefix is checked
        // in turn, and the first match ends the work for that line. Lines with no known prefix are
        // ignored, and a repeated key overwrites the earlier value. For example, "url= a.b "
        // stores "a.b", because substring(4) drops the four-character prefix and trim removes the
        // spaces.
        Scanner scanner = new Scanner(new String(data));
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            if (line.startsWith("url=")) {
                url = line.substring(4).trim();
                continue;
            }
            if (line.startsWith("version=")) {
                version = line.substring(8).trim();
                continue;
            }
            if (line.startsWith("data=")) {
                this.data = line.substring(5).trim();
                continue;
            }
        }
        // Closing the Scanner here also closes the in-memory source it reads from.
        scanner.close();
    }

    /**
     * 额外数据
     */
    public String extra;
}
