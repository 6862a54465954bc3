/*
 * Routes items through pipes into neighbouring inventories. tryItemTransport either moves an item
 * one hop along a path it already carries, or first calls findNewTarget to compute a target and
 * path, then hands the item to the next pipe or inserts it into an inventory. findNewTarget runs a
 * cheapest-first search over connected pipes: addBlock expands each pipe's six neighbours,
 * searchNewPipe queues pipes with their accumulated cost, and searchNewTileEntity records
 * inventories that would take the whole stack in a simulated insert. These helpers share three
 * lists passed down by reference (the queue, the searched list and the found targets) and pass
 * results only by changing them. Connection rules for covers, Schild, colour, hopper and loader
 * orientation, and speed pipes that skip inventories sit in canPipesConnect, canItemPath and the
 * canMachineConnect overloads, which the search, the send methods and the getConnectable queries
 * all use.
 */
package briberix.common.tileentity.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.minecraft.block.BlockHopper;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import briberix.common.blocks.BlockLoaderMKI;
import briberix.common.helper.ItemHelper;

/**
 * Holds only static helpers and no fields; all state is in the PipeItem, the pipes and the lists
 * passed between the search methods.
 */
public class TransportManager {
    //returns true if the Item was send
    public static boolean tryItemTransport(PipeInventory oldInv, PipeItem itemToTransport){
        World world = oldInv.getOwner().func_145831_w();
        boolean hasTarget = false;
        // The copy, with its fail counter reset, is what a receiving pipe gets; the original keeps
        // its own counter and path, so the caller still has it unchanged for a later retry.
        PipeItem newPreparedItem = itemToTransport.copy();
        newPreparedItem.resetFailCounter();
        if (itemToTransport.getTarget()!=null) {
            //versuche ein Target zu erreichen welches schon eins hat
            if(itemToTransport.getPath().size()<=0) {
                // An empty path means the owning pipe is the last pipe before the target, so the
                // item goes straight into the target inventory. The owner must still be allowed to
                // connect to it, which can fail for speed pipes or because of hopper or loader
                // orientation.
                if (canMachineConnect(oldInv.getOwner(),world.func_175625_s(itemToTransport.getTarget()))) {
                    return sendItemToInventory(itemToTransport, world.func_175625_s(itemToTransport.getTarget()), oldInv.getOwner().func_174877_v());
                } else {
                    return false;
                }
            } else {
                //versuche ein Target zu erreichen welches schon eins hat und der Pfad nicht leer ist
                BlockPos nextPipe = itemToTransport.getPath().get(0);
                // The copy gets its own clone of the path with the step being taken removed, so
                // the next pipe sees only its remaining route. For example, path [B, C] sent to B
                // arrives carrying [C], while the original still holds [B, C].
                newPreparedItem.setPath((ArrayList<BlockPos>) itemToTransport.getPath().clone());
                newPreparedItem.getPath().remove(0);
                // If the next path entry is no longer a pipe, nothing is sent and control reaches
                // the final return false.
                if (world.func_175625_s(nextPipe) instanceof TileEntityPipe) {
                    if (canPipesConnect(oldInv.getOwner(), (TileEntityPipe) world.func_175625_s(nextPipe))) {
                        return sendItemToPipe(newPreparedItem, (TileEntityPipe) world.func_175625_s(nextPipe));
                    } else {
                        return false;
                    }
                }
            }
        } else {
            // findNewTarget sets the target and path on the item passed in and returns that same
            // item, so the caller's item keeps the new route even if this hop then fails. If no
            // target is found, its target stays null and the check below fails.
            itemToTransport = findNewTarget(itemToTransport,oldInv.getOwner());
            newPreparedItem = itemToTransport.copy();
            newPreparedItem.resetFailCounter();
            if(itemToTransport.getPath()!=null && itemToTransport.getPath().size()>0 && itemToTransport.getTarget()!=null){
                //Path and Target aren't null
                BlockPos nextStep = null;
                try{
                    // In the path from findNewTarget, entry 0 is the start pipe, which is this
                    // owner.
                    nextStep = itemToTransport.getPath().get(0);
                } catch (Exception ex){
                    nextStep = itemToTransport.getTarget();
                }
                // When the first entry is this pipe itself, it is dropped from the item's own path
                // and the following entry becomes the next step. If no entry follows, the item has
                // nowhere to go and false is returned.
                if(nextStep == oldInv.getOwner().func_174877_v()){
                    try{
                        itemToTransport.getPath().remove(0);
                        nextStep = itemToTransport.getPath().get(0);
                    } catch (Exception ex){
                        return false;
                    }
                }
                // Entry 0 is now the next step, so the copy carries the path after that step, the
                // same rule as in the branch above.
                newPreparedItem.setPath((ArrayList<BlockPos>) itemToTransport.getPath().clone());
                newPreparedItem.getPath().remove(0);
                if(world.func_175625_s(nextStep) instanceof TileEntityPipe) {
                    TileEntityPipe nextPipe = (TileEntityPipe) world.func_175625_s(nextStep);
                    // The receiving pipe decides with canTakeItem and takeItem; a refusal here
                    // leaves the route on the caller's item for another try.
                    if (sendItemToPipe(newPreparedItem, nextPipe)) {
                        return true;
                    } else {
                        newPreparedItem.setTarget(null);
                        newPreparedItem.setPath(null);
                    }
                } else if(world.func_175625_s(nextStep) instanceof IInventory){
                    // The original item is passed, not the copy, so a partial insert writes the
                    // remaining stack back onto the item the caller holds.
                    if(sendItemToInventory(itemToTransport,world.func_175625_s(nextStep),oldInv.getOwner().func_174877_v())){
                        return true;
                    } else {
                        newPreparedItem.setTarget(null);
                        newPreparedItem.setPath(null);
                    }
                } else {
                    newPreparedItem.setTarget(null);
                    newPreparedItem.setPath(null);
                }
            } else {
                //No Path or Target
                newPreparedItem.setTarget(null);
                newPreparedItem.setPath(null);
            }
        }
        // Reached by every case that neither handed the item to a pipe nor placed it in an
        // inventory.
        return false;
    }

    /**
     * Picks the cheapest reachable inventory that would take the item's whole stack, then stores
     * its position as the item's target and the chain of pipes leading to it as the item's path.
     * With no candidate found, the item is returned with target and path untouched.
     */
    public static PipeItem findNewTarget(PipeItem itemToTransport, TileEntityPipe startPipe){
        ArrayList<SearchTileEntity> tes = new ArrayList<>();
        ArrayList<SearchCoords> toSearch = new ArrayList<>();
        ArrayList<SearchCoords> searched = new ArrayList<>();
        World world = startPipe.func_145831_w();
        // The root has cost 0 and no parent; path rebuilding below stops at this null parent.
        toSearch.add(new SearchCoords(startPipe.func_174877_v(),0,null));
        // The cheapest queued position is handled first, ties in queue order. The same position can
        // be queued more than once with different costs, so the searched check skips every copy
        // after the first (cheapest) one taken.
        while(toSearch.size()>0){
            toSearch.sort(Comparator.comparingInt(SearchCoords::getEntfernung));
            SearchCoords coords = toSearch.get(0);
            if(!searched.contains(coords)){
                searched.add(coords);
                // The cast holds because the root is the start pipe and searchNewPipe queues only
                // pipe positions.
                addBlock(coords,(TileEntityPipe) world.func_175625_s(coords.getPos()),world,itemToTransport,toSearch,searched,tes,true);
            }
            toSearch.remove(0);
        }
        // A second pass runs only when the first finds nothing. It drops the colour narrowing
        // (doColorSearch false), so a coloured item may leave its colour lane through colourless
        // or same-coloured pipes. tes stays empty, and the queue is already empty after the first
        // loop.
        if(tes.size()==0){
            searched.clear();
            toSearch.add(new SearchCoords(startPipe.func_174877_v(),0,null));
            while(toSearch.size()>0){
                toSearch.sort(Comparator.comparingInt(SearchCoords::getEntfernung));
                SearchCoords coords = toSearch.get(0);
                if(!searched.contains(coords)){
                    searched.add(coords);
                    addBlock(coords,(TileEntityPipe) world.func_175625_s(coords.getPos()),world,itemToTransport,toSearch,searched,tes,false);
                }
                toSearch.remove(0);
            }
        }
        if(tes.size()>0){
            SearchTileEntity kuerzestes = null;
            // Strict less-than keeps the first candidate found when two have equal cost.
            for(SearchTileEntity ste:tes){
                if(kuerzestes!=null) {
                    if (ste.getEntfernung() < kuerzestes.getEntfernung()) {
                        kuerzestes = ste;
                    }
                } else {
                    kuerzestes = ste;
                }
            }
            if(kuerzestes!=null){
                itemToTransport.setTarget(kuerzestes.getTe().func_174877_v());
                ArrayList<BlockPos> path = new ArrayList<>();
                SearchCoords tmp = kuerzestes.getPipe();
                while(tmp!=null){
                    path.add(tmp.getCoords());
                    tmp = tmp.getParent();
                }
                Collections.reverse(path);
                itemToTransport.setPath(path);
            }
        }
        return itemToTransport;
    }

    /**
     * Expands one popped pipe: first queues its neighbour pipes through searchNewPipe, then,
     * unless it is a speed pipe, offers its neighbouring tile entities to searchNewTileEntity.
     * Everything is recorded in the shared lists.
     */
    private static void addBlock(SearchCoords coords, TileEntityPipe currentPipe, World world, PipeItem itemToMove, ArrayList<SearchCoords> toSearch, ArrayList<SearchCoords> searched,ArrayList<SearchTileEntity> tes,boolean doColorSearch){
        TileEntity te;
        // colorSearch narrows expansion to pipes of the item's own colour. It becomes true only in
        // a colour pass, for a coloured item sitting in a pipe of another colour, when at least
        // one unsearched neighbour pipe has the item's colour. The item is then steered back onto
        // its colour as soon as one is adjacent.
        boolean colorSearch = false;
        boolean canConnectInventories = true;
        // Speed pipes still carry items to other pipes but never offer inventories as targets.
        if(currentPipe instanceof TileEntityPipeSpeed){
            canConnectInventories = false;
        }

        //color check
        if(doColorSearch && itemToMove.getFarbe()!= ColorManager.Color.FARBLOS && currentPipe.getFarbe()!=itemToMove.getFarbe()){
            //oben
            if(world.func_175625_s(coords.getCoords().func_177984_a())!=null
                    && !searched.contains(new SearchCoords(coords.getCoords().func_177984_a(),-1,null))
                    && world.func_175625_s(coords.getCoords().func_177984_a()) instanceof TileEntityPipe){
                // Each of the six checks only reads colours; a single match is enough, and the
                // actual queueing happens in the neighbour loop below.
                if(((TileEntityPipe)world.func_175625_s(coords.getCoords().func_177984_a())).getFarbe() == itemToMove.getFarbe()){
                    colorSearch = true;
                }
            }
            //unten
            if(world.func_175625_s(coords.getCoords().func_177977_b())!=null
                    && !searched.contains(new SearchCoords(coords.getCoords().func_177977_b(),-1,null))
                    && world.func_175625_s(coords.getCoords().func_177977_b()) instanceof TileEntityPipe){
                if(((TileEntityPipe)world.func_175625_s(coords.getCoords().func_177977_b())).getFarbe() == itemToMove.getFarbe()){
                    colorSearch = true;
                }
            }
            //Nord
            if(world.func_175625_s(coords.getCoords().func_177978_c())!=null
                    && !searched.contains(new SearchCoords(coords.getCoords().func_177978_c(),-1,null))
                    && world.func_175625_s(coords.getCoords().func_177978_c()) instanceof TileEntityPipe){
                if(((TileEntityPipe)world.func_175625_s(coords.getCoords().func_177978_c())).getFarbe() == itemToMove.getFarbe()){
                    colorSearch = true;
                }
            }
            //Ost
            if(world.func_175625_s(coords.getCoords().func_177974_f())!=null
                    && !searched.contains(new SearchCoords(coords.getCoords().func_177974_f(),-1,null))
                    && world.func_175625_s(coords.getCoords().func_177974_f()) instanceof TileEntityPipe){
                if(((TileEntityPipe)world.func_175625_s(coords.getCoords().func_177974_f())).getFarbe() == itemToMove.getFarbe()){
                    colorSearch = true;
                }
            }
            //Sued
            if(world.func_175625_s(coords.getCoords().func_177968_d())!=null
                    && !searched.contains(new SearchCoords(coords.getCoords().func_177968_d(),-1,null))
                    && world.func_175625_s(coords.getCoords().func_177968_d()) instanceof TileEntityPipe){
                if(((TileEntityPipe)world.func_175625_s(coords.getCoords().func_177968_d())).getFarbe() == itemToMove.getFarbe()){
                    colorSearch = true;
                }
            }
            //West
            if(world.func_175625_s(coords.getCoords().func_177976_e())!=null
                    && !searched.contains(new SearchCoords(coords.getCoords().func_177976_e(),-1,null))
                    && world.func_175625_s(coords.getCoords().func_177976_e()) instanceof TileEntityPipe){
                if(((TileEntityPipe)world.func_175625_s(coords.getCoords().func_177976_e())).getFarbe() == itemToMove.getFarbe()){
                    colorSearch = true;
                }
            }
        }
        //oben
        if(world.func_175625_s(coords.getCoords().func_177984_a())!=null){
            // Any non-null neighbour goes to searchNewPipe, which ignores anything that is not a
            // pipe.
            te = world.func_175625_s(coords.getCoords().func_177984_a());
            searchNewPipe(toSearch,searched,coords,te,currentPipe,colorSearch, itemToMove);
        }
        //unten
        if(world.func_175625_s(coords.getCoords().func_177977_b())!=null){
            te = world.func_175625_s(coords.getCoords().func_177977_b());
            searchNewPipe(toSearch,searched,coords,te,currentPipe,colorSearch, itemToMove);
        }
        //Nord
        if(world.func_175625_s(coords.getCoords().func_177978_c())!=null){
            te = world.func_175625_s(coords.getCoords().func_177978_c());
            searchNewPipe(toSearch,searched,coords,te,currentPipe,colorSearch, itemToMove);
        }
        //Ost
        if(world.func_175625_s(coords.getCoords().func_177974_f())!=null){
            te = world.func_175625_s(coords.getCoords().func_177974_f());
            searchNewPipe(toSearch,searched,coords,te,currentPipe,colorSearch, itemToMove);
        }
        //Sued
        if(world.func_175625_s(coords.getCoords().func_177968_d())!=null){
            te = world.func_175625_s(coords.getCoords().func_177968_d());
            searchNewPipe(toSearch,searched,coords,te,currentPipe,colorSearch, itemToMove);
        }
        //West
        if(world.func_175625_s(coords.getCoords().func_177976_e())!=null){
            te = world.func_175625_s(coords.getCoords().func_177976_e());
            searchNewPipe(toSearch,searched,coords,te,currentPipe,colorSearch, itemToMove);
        }

        //Pipe search fertig
        if(canConnectInventories) {
            //start TE search

                //oben
                if (world.func_175625_s(coords.getPos().func_177984_a()) != null) {
                    // Non-pipe neighbours are tested as targets here; searchNewTileEntity ignores
                    // pipes itself.
                    te = world.func_175625_s(coords.getPos().func_177984_a());

                    searchNewTileEntity(tes, te, coords, itemToMove, currentPipe);
                }
                //unten
                if (world.func_175625_s(coords.getPos().func_177977_b()) != null) {
                    te = world.func_175625_s(coords.getPos().func_177977_b());
                    searchNewTileEntity(tes, te, coords, itemToMove, currentPipe);
                }
                //Nord
                if (world.func_175625_s(coords.getPos().func_177978_c()) != null) {
                    te = world.func_175625_s(coords.getPos().func_177978_c());
                    searchNewTileEntity(tes, te, coords, itemToMove, currentPipe);
                }
                //Ost
                if (world.func_175625_s(coords.getPos().func_177974_f()) != null) {
                    te = world.func_175625_s(coords.getPos().func_177974_f());
                    searchNewTileEntity(tes, te, coords, itemToMove, currentPipe);
                }
                //Sued
                if (world.func_175625_s(coords.getPos().func_177968_d()) != null) {
                    te = world.func_175625_s(coords.getPos().func_177968_d());
                    searchNewTileEntity(tes, te, coords, itemToMove, currentPipe);
                }
                //West
                if (world.func_175625_s(coords.getPos().func_177976_e()) != null) {
                    te = world.func_175625_s(coords.getPos().func_177976_e());
                    searchNewTileEntity(tes, te, coords, itemToMove, currentPipe);
                }

                //TE search fertig
        }
        // The node is recorded again after expansion, on top of the entry the calling loop already
        // added.
        searched.add(coords);
    }

    /**
     * Queues a neighbouring pipe when it has not been searched, can be pathed into from
     * currentPipe, and passes the colour rule. Its cost is the parent's cost plus the neighbour's
     * getKosten, and its parent is the current node.
     */
    public static void searchNewPipe(ArrayList<SearchCoords> toSearch, ArrayList<SearchCoords> searched,SearchCoords coords,TileEntity te,TileEntityPipe currentPipe, boolean colorSearch, PipeItem itemToMove){
        // The probe is built with cost -1 and no parent, so this lookup relies on SearchCoords
        // equality matching by position only.
        if(!searched.contains(new SearchCoords(te.func_174877_v(),-1,null))) {
            if (te instanceof TileEntityPipe) {
                TileEntityPipe pipe = (TileEntityPipe) te;
                // canItemPath also requires the neighbour to be able to take an item now, so a
                // pipe that is full at search time cuts its branch.
                if(canItemPath(currentPipe,pipe)){
                    if (colorSearch) {
                        if (pipe.getFarbe() == itemToMove.getFarbe()) {
                            // For example, a parent at cost 3 and a pipe with getKosten 2 queue
                            // that pipe at cost 5; a cheaper route found later adds a second entry
                            // with a lower cost rather than replacing this one.
                            toSearch.add(new SearchCoords(te.func_174877_v(), coords.getEntfernung() + pipe.getKosten(), coords));
                        }
                    } else {
                        // Outside colour narrowing, a pipe is allowed if its colour equals the
                        // item's, or if either the pipe or the item is FARBLOS. A red item can
                        // therefore enter a red or colourless pipe, but never a blue one.
                        if (pipe.getFarbe() == itemToMove.getFarbe() || pipe.getFarbe() == ColorManager.Color.FARBLOS || itemToMove.getFarbe() == ColorManager.Color.FARBLOS) {
                            toSearch.add(new SearchCoords(te.func_174877_v(), coords.getEntfernung() + pipe.getKosten(), coords));
                        }
                    }
                }
            }
        }
    }

    /**
     * Records a neighbouring non-pipe tile entity as a candidate target when a simulated insert
     * from currentPipe's side would take the whole stack. Its cost is the pipe's cost plus 1.
     */
    public static void searchNewTileEntity(ArrayList<SearchTileEntity> tes,TileEntity te,SearchCoords coords, PipeItem itemToMove,TileEntityPipe currentPipe){
        if(!(te instanceof TileEntityPipe)) {
            // The side passed is the tile entity's face toward the pipe; the two are neighbours
            // here, so getFacing finds a direction.
            IItemHandler handler = HelperInventory.getHandler(te, getFacing(te.func_174877_v(), currentPipe.func_174877_v()));
            // The last argument true makes this a simulation, so nothing is moved during the
            // search.
            ItemStack result = ItemHandlerHelper.insertItem(handler, itemToMove.getStack(), true);
            SearchTileEntity search = new SearchTileEntity(te,coords.getEntfernung()+1,coords);
            // Only a result identical to the shared constant field_190927_a counts as full
            // acceptance; any other result, including a partial one, skips this target.
            if(result == ItemStack.field_190927_a){
                //yay it can be distributed
                //but wait a moment
                if(te instanceof TileEntityHopper){
                    // A hopper is only accepted as a target when the position below the current
                    // pipe has the same hash code as the hopper's position; otherwise it is left
                    // out.
                    if(currentPipe.func_174877_v().func_177977_b().hashCode()!=te.func_174877_v().hashCode()){
                        return;
                    }
                }
                // A target already listed is replaced only when this route is strictly cheaper; an
                // equal or higher cost leaves the first entry in place.
                if(tes.contains(search)){
                        for(int i = 0; i<tes.size(); i++){
                            if(tes.get(i).equals(search)) {
                                if (tes.get(i).getEntfernung() > search.getEntfernung()) {//New route is shorter
                                    tes.set(i, search);
                                    return;
                                }
                            }
                        }
                } else {
                    tes.add(search);
                }

            }
        }
    }

    //if can Path
    public static boolean sendItemToPipe(PipeItem itemToTransport, TileEntityPipe newPipe){
        // Asks the receiving pipe's inventory first, so takeItem is only called when the pipe
        // reports free room.
        if(newPipe.pipeInv.canTakeItem()){
            return newPipe.pipeInv.takeItem(itemToTransport);
        }
        return false;
    }

    //returns true if worked
    public static boolean sendItemToInventory(PipeItem itemToTransport, TileEntity target, BlockPos sendingPos){
        // Unlike the search, this is a real insert (simulate false) from the side of the target
        // facing sendingPos.
        IItemHandler handler = HelperInventory.getHandler(target, getFacing(target.func_174877_v(),sendingPos));
        ItemStack result = ItemHandlerHelper.insertItem(handler,itemToTransport.getStack(),false);
        // Identity with field_190927_a is treated as full acceptance.
        if(result == ItemStack.field_190927_a){
            //yay sorted
            return true;
        } else if(ItemHelper.areItemStacksEqualWithNBT(result, itemToTransport.getStack())){
            //nothing or a part taken, the rest stays with the item
            itemToTransport.setStack(result);
            // false tells the caller the item is still here, now holding the remainder as its
            // stack.
            return false;
        } else {
            //The input was too big, but something was taken
            return true;
        }
    }

    //true if item could be transported to target, doesn't check for pipe specific
    public static boolean canTargetTakeItem(PipeItem item,BlockPos target, World world,BlockPos pipe){
        // Rejects a null item or target, or a stack for which func_190926_b is true, before any
        // world lookup.
        if(item==null || item.getStack().func_190926_b() || target==null){
            return false;
        }
        TileEntity te = world.func_175625_s(target);
        //Do not send to strange machines
        if(te!=null) {
            // Uses the position overload, so the speed pipe rule of the TileEntity overload does
            // not apply here.
            if (canMachineConnect(pipe, te)) {
                IItemHandler handler = HelperInventory.getHandler(te, getFacing(target,pipe));
                if (handler != null) {
                    //Hoppers are never used as targets
                    if(te instanceof TileEntityHopper){
                        return false;
                    }
                    //Do the checks
                    for (int i = 0; i < handler.getSlots(); i++) {
                        // Each slot is tried alone with a simulated insert of the full stack; the
                        // first slot that would leave no remainder gives true, so stacks split
                        // over several slots are not counted.
                        ItemStack remainder = handler.insertItem(i, item.getStack(), true);
                        if (remainder == null || remainder.func_190926_b()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean canItemPath(TileEntityPipe currentPipe, TileEntityPipe nextPipe){
        // Needs both a connection and room in the next pipe; the search uses this, while
        // tryItemTransport's known-path branch checks only canPipesConnect and leaves room to
        // sendItemToPipe.
        if(canPipesConnect(currentPipe, nextPipe)) {
            if (nextPipe.pipeInv.canTakeItem()) {
                return true;
            }
        }
        return false;
    }

    //returns true if both can push to each other
    public static boolean canPipesConnect(TileEntityPipe pipe1, TileEntityPipe pipe2){
        //Cover Exists
        if(pipe1.getCoverForSide(getFacing(pipe1.func_174877_v(),pipe2.func_174877_v()))!=null || pipe2.getCoverForSide(getFacing(pipe2.func_174877_v(),pipe1.func_174877_v()))!=null){
            // A cover on either facing side blocks the link, checked from each pipe toward the
            // other.
            return false;
        }
        //If both have a Schild, they must match
        if(!pipe1.getSchild().equals("") && !pipe2.getSchild().equals("")){
            // Schild only matters when both pipes carry one: "A" with "A" connects, "A" with "B"
            // does not, and a pipe without a Schild connects to any.
            return pipe1.getSchild().equals(pipe2.getSchild());
        }

        return true;
    }

    /**
     * Lists neighbouring pipes in the order up, down, north, east, south, west, keeping each one
     * only when neither facing side has a cover and canPipesConnect allows the link.
     */
    public static ArrayList<BlockPos> getConnectablePipes(TileEntityPipe pipe){
        ArrayList<BlockPos> connectable = new ArrayList<>();
        if(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177984_a()) instanceof TileEntityPipe){
            if(pipe.getCoverForSide(EnumFacing.UP)==null && ((TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177984_a())).getCoverForSide(EnumFacing.DOWN)==null && canPipesConnect(pipe, (TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177984_a()))){
                connectable.add(pipe.func_174877_v().func_177984_a());
            }
        }
        if(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177977_b()) instanceof TileEntityPipe){
            if(pipe.getCoverForSide(EnumFacing.DOWN)==null && ((TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177977_b())).getCoverForSide(EnumFacing.UP)==null && canPipesConnect(pipe, (TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177977_b()))){
                connectable.add(pipe.func_174877_v().func_177977_b());
            }
        }
        if(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177978_c()) instanceof TileEntityPipe){
            if(pipe.getCoverForSide(EnumFacing.NORTH)==null && ((TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177978_c())).getCoverForSide(EnumFacing.SOUTH)==null && canPipesConnect(pipe, (TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177978_c()))){
                connectable.add(pipe.func_174877_v().func_177978_c());
            }
        }
        if(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177974_f()) instanceof TileEntityPipe){
            if(pipe.getCoverForSide(EnumFacing.EAST)==null && ((TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177974_f())).getCoverForSide(EnumFacing.WEST)==null && canPipesConnect(pipe, (TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177974_f()))){
                connectable.add(pipe.func_174877_v().func_177974_f());
            }
        }
        if(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177968_d()) instanceof TileEntityPipe){
            if(pipe.getCoverForSide(EnumFacing.SOUTH)==null && ((TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177968_d())).getCoverForSide(EnumFacing.NORTH)==null && canPipesConnect(pipe, (TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177968_d()))){
                connectable.add(pipe.func_174877_v().func_177968_d());
            }
        }
        if(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177976_e()) instanceof TileEntityPipe){
            if(pipe.getCoverForSide(EnumFacing.WEST)==null && ((TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177976_e())).getCoverForSide(EnumFacing.EAST)==null && canPipesConnect(pipe, (TileEntityPipe) pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177976_e()))){
                connectable.add(pipe.func_174877_v().func_177976_e());
            }
        }
        return connectable;
    }

    public static ArrayList<BlockPos> getConnectablePipesAndObjects(TileEntityPipe pipe){
        ArrayList<BlockPos> connectable = new ArrayList<>();
        connectable.addAll(getConnectablePipes(pipe));
        connectable.addAll(getConnectableObjects(pipe));
        return connectable;
    }

    /**
     * Lists neighbouring non-pipe tile entities that canMachineConnect accepts and whose side on
     * this pipe has no cover. Because the TileEntity overload is used, a speed pipe gets an empty
     * list.
     */
    public static ArrayList<BlockPos> getConnectableObjects(TileEntityPipe pipe){
        ArrayList<BlockPos> connectable = new ArrayList<>();

        if(canMachineConnect(pipe,pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177984_a())) && !(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177984_a()) instanceof TileEntityPipe)){
            if(pipe.getCoverForSide(EnumFacing.UP)==null) {
                connectable.add(pipe.func_174877_v().func_177984_a());
            }
        }
        if(canMachineConnect(pipe,pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177977_b())) && !(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177977_b()) instanceof TileEntityPipe)){
            if(pipe.getCoverForSide(EnumFacing.DOWN)==null) {
                connectable.add(pipe.func_174877_v().func_177977_b());
            }
        }
        if(canMachineConnect(pipe,pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177978_c())) && !(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177978_c()) instanceof TileEntityPipe)){
            if(pipe.getCoverForSide(EnumFacing.NORTH)==null) {
                connectable.add(pipe.func_174877_v().func_177978_c());
            }
        }
        if(canMachineConnect(pipe,pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177974_f())) && !(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177974_f()) instanceof TileEntityPipe)){
            if(pipe.getCoverForSide(EnumFacing.EAST)==null) {
                connectable.add(pipe.func_174877_v().func_177974_f());
            }
        }
        if(canMachineConnect(pipe,pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177968_d())) && !(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177968_d()) instanceof TileEntityPipe)){
            if(pipe.getCoverForSide(EnumFacing.SOUTH)==null) {
                connectable.add(pipe.func_174877_v().func_177968_d());
            }
        }
        if(canMachineConnect(pipe,pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177976_e())) && !(pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177976_e()) instanceof TileEntityPipe)){
            if(pipe.getCoverForSide(EnumFacing.WEST)==null) {
                connectable.add(pipe.func_174877_v().func_177976_e());
            }
        }

        return connectable;
    }

    /**
     * Returns the side of block on which nachbar lies; for example, a nachbar directly below block
     * gives DOWN. It returns null when the two positions are not neighbours, so callers pass
     * adjacent positions.
     */
    public static EnumFacing getFacing(BlockPos block, BlockPos nachbar){
        if(block.func_177977_b().equals(nachbar)){
            return EnumFacing.DOWN;
        }
        if(block.func_177984_a().equals(nachbar)){
            return EnumFacing.UP;
        }
        if(block.func_177978_c().equals(nachbar)){
            return EnumFacing.NORTH;
        }
        if(block.func_177974_f().equals(nachbar)){
            return EnumFacing.EAST;
        }
        if(block.func_177968_d().equals(nachbar)){
            return EnumFacing.SOUTH;
        }
        if(block.func_177976_e().equals(nachbar)){
            return EnumFacing.WEST;
        }
        return null;
    }

    //returns true if connecting pipe actually connects
    public static boolean canMachineConnect(BlockPos pipe, TileEntity te){
        // Decides whether a pipe at the given position links to the tile entity te; a null te
        // never connects.
        if(te==null){
            return false;
        }
        // A hopper links if it sits below the pipe. Otherwise it links only when its facing
        // property points its output into the pipe: facing DOWN from above, EAST from the west,
        // WEST from the east, NORTH from the south, or SOUTH from the north. Any other facing
        // falls through to the generic side check at the end.
        if(te instanceof TileEntityHopper){
            //Vanilla Hopper connection logic
            if(pipe.func_177977_b().hashCode()==te.func_174877_v().hashCode()){
                return true;
            } else
                if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockHopper.field_176430_a)==EnumFacing.DOWN){
                    //Hopper killed connection
                    if(pipe.func_177984_a().hashCode()==te.func_174877_v().hashCode()){
                        return true;
                    }
                    return false;
                } else if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockHopper.field_176430_a)==EnumFacing.EAST){
                    //Hopper killed connections
                    if(pipe.func_177976_e().hashCode()==te.func_174877_v().hashCode()){
                        return true;
                    }
                    return false;
                } else if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockHopper.field_176430_a)==EnumFacing.WEST){
                    //Hopper killed connections
                    if(pipe.func_177974_f().hashCode()==te.func_174877_v().hashCode()){
                        return true;
                    }
                    return false;
                } else if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockHopper.field_176430_a)==EnumFacing.NORTH){
                    //Hopper killed connections
                    if(pipe.func_177968_d().hashCode()==te.func_174877_v().hashCode()){
                        return true;
                    }
                    return false;
                } else if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockHopper.field_176430_a)==EnumFacing.SOUTH){
                    //Hopper killed connections
                    if(pipe.func_177978_c().hashCode()==te.func_174877_v().hashCode()){
                        return true;
                    }
                    return false;
                }
        } else if (te instanceof TileEntityLoaderMKI){
            // A loader links on a single side, the neighbour chosen from its FACING property.
            // Every other position is refused without the generic check.
            EnumFacing facing = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);
            if(pipe.hashCode() == te.func_174877_v().func_177972_a(facing.func_176734_d()).hashCode()){
                return true;
            } else {
                return false;
            }
        }
        // All other tile entities link when HelperInventory reports an inventory on their side
        // that faces the pipe.
        if(HelperInventory.hasTeInvFromSide(te,getFacing(te.func_174877_v(), pipe))){
            return true;
        }
        return false;
    }

    public static boolean canMachineConnect(TileEntity pipe, TileEntity te){
        if(te==null){
            return false;
        }
        // A speed pipe links only to other pipes; all other cases go to the position-based
        // overload.
        if(pipe instanceof TileEntityPipeSpeed) {
            if(!(te instanceof TileEntityPipe)){
                return false;
            }
        }
        return canMachineConnect(pipe.func_174877_v(),te);
    }

    /**
     * Maps search nodes to their positions, keeping list order.
     */
    public static ArrayList<BlockPos> toCoords(ArrayList<SearchCoords> coordsArray){
        ArrayList<BlockPos> ret = new ArrayList<>();
        for(int i = 0;i <coordsArray.size();i++){
            ret.add(coordsArray.get(i).getCoords());
        }
        return ret;
    }

}
