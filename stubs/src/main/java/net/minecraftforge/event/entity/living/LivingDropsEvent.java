/** Stand-in for Forge's LivingDropsEvent: what a dying entity drops; the list may be changed (cancelable). */
package net.minecraftforge.event.entity.living;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;

public class LivingDropsEvent extends LivingEvent {

    private final DamageSource source;
    private final List<EntityItem> drops;
    /**
     * Forge offers getLootingLevel and isRecentlyHit; this stub stores both values but has no
     * getter for them.
     */
    private final int lootingLevel;
    private final boolean recentlyHit;

    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops, int lootingLevel, boolean recentlyHit) {
        super(entity);
        this.source = source;
        this.drops = drops;
        this.lootingLevel = lootingLevel;
        this.recentlyHit = recentlyHit;
    }

    public DamageSource getSource() {
        return source;
    }

    public List<EntityItem> getDrops() {
        return drops;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
