/** Small working replacement of the RF energy API's IEnergyConnection: which sides take a cable. */
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

public interface IEnergyConnection {

    boolean canConnectEnergy(EnumFacing from);
}
