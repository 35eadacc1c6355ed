// Stand-in for Minecraft's PlayerManager (class_3324): the operator list.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_3324 {
    final Set<UUID> operators = new HashSet<>();

    public boolean method_14569(GameProfile profile) { return operators.contains(profile.getId()); }
}
