/** Stand-in for the game's EntitySelectors. */
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public final class EntitySelectors {

    /** IS_ALIVE */
    public static final Predicate<Entity> field_94557_a = new Predicate<Entity>() {
        @Override
        public boolean apply(Entity e) {
            return e != null && e.func_70089_S();
        }
    };
}
