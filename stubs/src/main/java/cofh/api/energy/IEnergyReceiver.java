/** Small working replacement of the RF energy API's IEnergyReceiver: a block that takes energy. */
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

public interface IEnergyReceiver extends IEnergyConnection {

    int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);

    int getEnergyStored(EnumFacing from);

    int getMaxEnergyStored(EnumFacing from);
}
