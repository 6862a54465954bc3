/** Stand-in for the game's EntityAIBase: one AI task of a mob. */
package net.minecraft.entity.ai;

public abstract class EntityAIBase {

    /** shouldExecute */
    public abstract boolean func_75250_a();

    /** shouldContinueExecuting */
    public boolean func_75253_b() {
        return func_75250_a();
    }

    /** startExecuting */
    public void func_75249_e() {
    }

    /** resetTask */
    public void func_75251_c() {
    }

    /** updateTask */
    public void func_75246_d() {
    }
}
