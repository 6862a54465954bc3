/** Small working replacement of the RF energy API's EnergyStorage: stores, receives and extracts energy up to its limits, and saves to NBT. */
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage implements IEnergyStorage {

    protected int energy;
    protected int capacity;
    protected int maxReceive;
    protected int maxExtract;

    public EnergyStorage(int capacity) {
        this(capacity, capacity, capacity);
    }

    public EnergyStorage(int capacity, int maxTransfer) {
        this(capacity, maxTransfer, maxTransfer);
    }

    public EnergyStorage(int capacity, int maxReceive, int maxExtract) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    public EnergyStorage readFromNBT(NBTTagCompound nbt) {
        // The RF API caps the read value at the capacity but keeps negatives; this stub also
        // raises them to 0.
        this.energy = Math.min(Math.max(nbt.func_74762_e("Energy"), 0), capacity);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        // The RF API also resets a negative field to 0; here only the written value is clamped and
        // the field stays as it was.
        nbt.func_74768_a("Energy", Math.max(energy, 0));
        return nbt;
    }

    public EnergyStorage setCapacity(int capacity) {
        this.capacity = capacity;
        if (energy > capacity) {
            energy = capacity;
        }
        return this;
    }

    public void setEnergyStored(int energy) {
        this.energy = Math.min(Math.max(energy, 0), capacity);
    }

    /** Adds (or takes away) energy directly, within 0 and the capacity. */
    public void modifyEnergyStored(int energy) {
        setEnergyStored(this.energy + energy);
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int received = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));
        if (!simulate) {
            energy += received;
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int extracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));
        if (!simulate) {
            energy -= extracted;
        }
        return extracted;
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }
}
