package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;
import briberix.common.network.MessagegeldbeutelInfo;
import briberix.common.network.PacketHandler;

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
     * Pays coins into the wallet: a muck is worth one tenth, a klingel ten tenths. Anything else
     * is left alone and false is returned.
     */
    public boolean einzahlen(ItemStack stack) {
        // Only the normaleItems item with MUCK or KLINGEL metadata counts; anything else is
        // returned untouched with false.
        if (stack.func_77973_b() != SEMItems.normaleItems || (stack.func_77952_i() != Itemnormaleitems.EnumType.MUCK.getMetadata() && stack.func_77952_i() != Itemnormaleitems.EnumType.KLINGEL.getMetadata())) {
            return false;
        }
        // Example: 5 klingel add 50 tenths, and 5 muck add 5 tenths.
        money += stack.func_190916_E() * (stack.func_77952_i() == Itemnormaleitems.EnumType.MUCK.getMetadata() ? 1 : 10);
        // Emptying the stack in place lets the container clear the slot it came from.
        stack.func_190920_e(0);
        update();
        return true;
    }

    /**
     * Called after money was set. On the server the balance is kept in the player's "money-sem"
     * and sent to that player's client wallet.
     */
    public void update() {
        // Server side only; a wallet without a player or in a remote world just keeps its value.
        if (player != null && !player.field_70170_p.field_72995_K) {
            player.getEntityData().func_74768_a("money-sem", money);
            PacketHandler.INSTANCE.sendTo(new MessagegeldbeutelInfo(money), (EntityPlayerMP) player);
        }
    }

    public boolean func_145818_k_() {
        return false;
    }

    public String func_70005_c_() {
        return "container.geldbeutel";
    }
}
