/*
 * Item that ties a player to lockable blocks through data in its stack tag: an owner UUID string,
 * a display-name snapshot, a random long and a dungeon flag. The creation hook and the per-tick
 * hook both write that identity. The tick hook fills it in only when no owner is stored, then
 * refreshes the name from the online player list. A sneaking server-side use copies the identity
 * into an unclaimed key box or iron chest, and afterwards locks or unlocks a chest only when both
 * UUID and random long match; the client tooltip reads the same tag keys back.
 */
package briberix.common.items;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.tileentity.rest.TileEntityKeyBox;
import briberix.common.tileentity.storage.TileEntityeisenkiste;

public class Itemschluessel extends Item {

    public Itemschluessel() {
        // A maximum stack size of one keeps every key's tag separate, since stacked items would
        // have to share a single tag.
        func_77625_d(1);
    }

    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        // Replaces any existing tag, so each call gives the stack a fresh identity; the new random
        // long means no chest claimed by an earlier key accepts it.
        stack.func_77982_d(new NBTTagCompound());
        Random rand = new Random();
        // Stored as a string so it can be parsed back with UUID.fromString when compared against a
        // chest's owner.
        stack.func_77978_p().func_74778_a("owner", player.func_110124_au().toString());
        // Name snapshot shown in the tooltip and copied into boxes and chests; the tick hook keeps
        // it current while the owner is online.
        stack.func_77978_p().func_74778_a("storedOwner", player.func_145748_c_().func_150260_c());
        // Pairing secret: a chest opens only for a key whose owner and this value both match, so
        // two keys made by the same player are still distinct.
        stack.func_77978_p().func_74772_a("randKey", rand.nextLong());
        stack.func_77978_p().func_74757_a("isDungeon", false);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {

        // Dungeon keys keep their tag exactly as given; none of the claiming or name refreshing
        // below touches them.
        boolean isDungeonKey = false;
        if (stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("isDungeon")) {
            if (stack.func_77978_p().func_74767_n("isDungeon")) {
                isDungeonKey = true;
            }
        }

        if (!isDungeonKey) {
            // Guarantees a tag before the owner lookups below, which would otherwise dereference
            // null.
            if (stack.func_77978_p() == null) {
                stack.func_77982_d(new NBTTagCompound());
            }

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;

                // A tag without an owner is claimed by the first player carrying the stack, using
                // the same fields the creation hook writes; non-player holders claim nothing.
                if (!stack.func_77978_p().func_74764_b("owner")) {
                    Random rand = new Random();
                    stack.func_77978_p().func_74778_a("owner", player.func_110124_au().toString());
                    stack.func_77978_p().func_74778_a("storedOwner", player.func_145748_c_().func_150260_c());
                    stack.func_77978_p().func_74772_a("randKey", rand.nextLong());
                    stack.func_77978_p().func_74757_a("isDungeon", false);
                }
            }

            try {
                // Throws for an empty or malformed owner string, and the server lookup fails where
                // no server instance exists; both cases end in the catch.
                UUID uuid = UUID.fromString(stack.func_77978_p().func_74779_i("owner"));
                List<EntityPlayerMP> spieler = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();

                // Linear scan of online players; on a match the stored name is overwritten, so a
                // renamed owner shows on the key, while an offline owner leaves the old name in
                // place.
                for (int i = 0; i < spieler.size(); i++) {
                    if (spieler.get(i).func_110124_au().equals(uuid)) {
                        stack.func_77978_p().func_74778_a("storedOwner", spieler.get(i).func_145748_c_().func_150260_c());
                        break;
                    }
                }
            } catch (Exception ex) {
                // no server instance or no valid owner: keep the stored owner name
            }
        }
    }

    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        // Acts only on the logical server and only for a main-hand stack that already carries an
        // owner.
        if (!player.field_70170_p.field_72995_K && player.func_184614_ca().func_77942_o() && player.func_184614_ca().func_77978_p().func_74764_b("owner")) {
            if (world.func_175625_s(pos) instanceof TileEntityKeyBox) {
                TileEntityKeyBox keyBox = (TileEntityKeyBox) world.func_175625_s(pos);

                // A key box is claimed once: sneaking with a key while its owner is unset copies
                // the full identity, and later uses leave it unchanged.
                if (player.func_70093_af() && keyBox.owner == null && !player.func_184614_ca().func_190926_b() && player.func_184614_ca().func_77973_b() == SEMItems.schluessel) {
                    keyBox.owner = UUID.fromString(player.func_184614_ca().func_77978_p().func_74779_i("owner"));
                    keyBox.randKey = player.func_184614_ca().func_77978_p().func_74763_f("randKey");
                    keyBox.storedOwner = player.func_184614_ca().func_77978_p().func_74779_i("storedOwner");
                    keyBox.isDungeon = player.func_184614_ca().func_77978_p().func_74767_n("isDungeon");
                    player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "The key box is now created."));
                }
            }

            if (world.func_175625_s(pos) instanceof TileEntityeisenkiste) {
                TileEntityeisenkiste kiste = (TileEntityeisenkiste) world.func_175625_s(pos);
                TileEntityeisenkiste nebenKiste = null;
                // Checks north, east, south and west in that order and takes the first iron chest
                // found as the partner, so a double chest locks and unlocks as one.
                if (world.func_175625_s(pos.func_177978_c()) instanceof TileEntityeisenkiste) {
                    nebenKiste = (TileEntityeisenkiste) world.func_175625_s(pos.func_177978_c());
                } else if (world.func_175625_s(pos.func_177974_f()) instanceof TileEntityeisenkiste) {
                    nebenKiste = (TileEntityeisenkiste) world.func_175625_s(pos.func_177974_f());
                } else if (world.func_175625_s(pos.func_177968_d()) instanceof TileEntityeisenkiste) {
                    nebenKiste = (TileEntityeisenkiste) world.func_175625_s(pos.func_177968_d());
                } else if (world.func_175625_s(pos.func_177976_e()) instanceof TileEntityeisenkiste) {
                    nebenKiste = (TileEntityeisenkiste) world.func_175625_s(pos.func_177976_e());
                }
                // Only sneaking uses change lock state, in three cases: claim an unclaimed
                // unlocked chest, relock a claimed one, or unlock a locked one.
                if (player.func_70093_af()) {
                    if (!kiste.isLocked) {
                        // A random long of zero marks a chest that was never claimed, so the first
                        // key used here becomes its key and locks it at once.
                        if (kiste.randKey == 0) {
                            if (player.func_184614_ca() != null) {
                                if (player.func_184614_ca().func_77973_b() == SEMItems.schluessel) {
                                    kiste.owner = UUID.fromString(player.func_184614_ca().func_77978_p().func_74779_i("owner"));
                                    kiste.randKey = player.func_184614_ca().func_77978_p().func_74763_f("randKey");
                                    kiste.storedOwner = player.func_184614_ca().func_77978_p().func_74779_i("storedOwner");
                                    kiste.isDungeon = player.func_184614_ca().func_77978_p().func_74767_n("isDungeon");
                                    kiste.isLocked = true;
                                    player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "The chest is now locked."));

                                    if (nebenKiste != null) {
                                        nebenKiste.owner = UUID.fromString(player.func_184614_ca().func_77978_p().func_74779_i("owner"));
                                        nebenKiste.randKey = player.func_184614_ca().func_77978_p().func_74763_f("randKey");
                                        nebenKiste.storedOwner = player.func_184614_ca().func_77978_p().func_74779_i("storedOwner");
                                        nebenKiste.isLocked = true;
                                        nebenKiste.isDungeon = player.func_184614_ca().func_77978_p().func_74767_n("isDungeon");
                                    }
                                }
                            }
                        } else if (player.func_184614_ca() != null) {
                            // Relocking needs both owner UUID and random long to match. Example:
                            // chest holds owner A with 42; a key of owner A with 17 fails the
                            // second test and nothing changes.
                            if (player.func_184614_ca().func_77973_b() == SEMItems.schluessel && UUID.fromString(player.func_184614_ca().func_77978_p().func_74779_i("owner")).equals(kiste.owner) && player.func_184614_ca().func_77978_p().func_74763_f("randKey") == kiste.randKey) {
                                kiste.isLocked = true;
                                player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "The chest is now locked."));
                                // The partner only follows the lock flag here; its stored identity
                                // stays as set at claim time.
                                if (nebenKiste != null) {
                                    nebenKiste.isLocked = true;
                                }
                            }
                        }
                    } else {
                        if (player.func_184614_ca() != null) {
                            // Same two-part match as relocking; a mismatching key leaves the chest
                            // locked and sends no message.
                            if (player.func_184614_ca().func_77973_b() == SEMItems.schluessel && UUID.fromString(player.func_184614_ca().func_77978_p().func_74779_i("owner")).equals(kiste.owner) && player.func_184614_ca().func_77978_p().func_74763_f("randKey") == kiste.randKey) {
                                kiste.isLocked = false;
                                player.func_145747_a(new TextComponentString(TextFormatting.RED + "The chest is now unlocked."));
                                if (nebenKiste != null) {
                                    nebenKiste.isLocked = false;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Always PASS, so the use goes on to the block's normal handling after any lock change.
        return EnumActionResult.PASS;
    }


    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // A stack without a tag makes the first lookup throw, which the empty catch turns into a
        // tooltip with no extra lines.
        try {
            String userName = stack.func_77978_p().func_74779_i("storedOwner");
            // Dungeon keys show a fixed label when their noName flag is set, otherwise the stored
            // name in gold; player keys show owner and random long.
            if (stack.func_77978_p().func_74767_n("isDungeon")) {
                if (stack.func_77978_p().func_74767_n("noName")) {
                    list.add(TextFormatting.GREEN + "Dungeon Key");
                } else {
                    list.add(TextFormatting.GOLD + userName);
                }
            } else {
                list.add(TextFormatting.GREEN + "Owner: " + TextFormatting.AQUA + "" + userName);
                list.add(TextFormatting.GREEN + "Random Key: " + TextFormatting.AQUA + "" + stack.func_77978_p().func_74763_f("randKey"));
            }
        } catch (Exception exx) {
        }
    }
}
