/** Small working replacement of the RF energy API's IEnergyProvider: a block that gives energy. */
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

public interface IEnergyProvider extends IEnergyConnection {

    int extractEnergy(EnumFacing from, int maxExtract, boolean simulate);

    int getEnergyStored(EnumFacing from);

    int getMaxEnergyStored(EnumFacing from);
}
