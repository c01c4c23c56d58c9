// Stand-in for the ad SDK's list of the keys a token carries.
package com.ironsource.environment.e;

import java.util.Arrays;
import java.util.List;

public final class a_2 {

    public final List<String> a = Arrays.asList("os", "osVersion", "apiLevel", "locale", "md");
}
