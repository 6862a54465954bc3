package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The wallet of a player. money holds the balance in tenths; a negative value means the balance
 * is not known yet (the client wallet before the server has sent it).
 */
public class Geldbeutel {

    /**
     * May be null: the client wallet is created before there is a player.
     */
    public EntityPlayer player;
    public int money = -1;

    public Geldbeutel(EntityPlayer player) {
        this.player = player;
    }

    /**
     * Called after money was set. For now the field simply keeps its value.
     */
    public void update() {
    }

    public boolean func_145818_k_() {
        return false;
    }

    public String func_70005_c_() {
        return "container.geldbeutel";
    }
}
