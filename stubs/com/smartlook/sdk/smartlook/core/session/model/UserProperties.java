// Stand-in for the Smartlook SDK's UserProperties (a hosted service, not available here).
package com.smartlook.sdk.smartlook.core.session.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties that identify the user in recorded sessions.
 */
public class UserProperties {

    private final Map<String, String> properties = new HashMap<>();

    public UserProperties putUsername(String username) {
        properties.put("username", username);
        return this;
    }

    public UserProperties putName(String name) {
        properties.put("name", name);
        return this;
    }

    public UserProperties putEmail(String email) {
        properties.put("email", email);
        return this;
    }
}
