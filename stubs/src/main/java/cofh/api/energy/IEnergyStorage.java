/** Small working replacement of the RF energy API's IEnergyStorage. */
package cofh.api.energy;

public interface IEnergyStorage {

    int receiveEnergy(int maxReceive, boolean simulate);

    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();

    int getMaxEnergyStored();
}
