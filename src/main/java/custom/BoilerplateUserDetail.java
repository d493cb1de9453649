/*
 * Mutable holder of public player fields, created through init(); user_detail fills five of them
 * from its arguments.
 */
package custom;

import android.app.Activity;

import okhttp3.RequestBody;

public class BoilerplateUserDetail {
    public String userId = "";
    public String inGameName = "";
    public String characterId = "";
    public String gameAppValue = "";
    public String server = "";
    public String serverId = "";
    public String serverName = "";
    public String level = "";
    public String query = "";
    public RequestBody RequestBody_;

    public static BoilerplateUserDetail init() {
        return new BoilerplateUserDetail();
    }

    /**
     * Copies the five values into the fields of the same names, with level stored in level. The
     * fields it does not set keep their empty strings, and RequestBody_ stays null.
     */
    public void user_detail(Activity Activity_, String serverId, String serverName, String inGameName, String level, String characterId) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.inGameName = inGameName;
        this.level = level;
        this.characterId = characterId;
    }
}
