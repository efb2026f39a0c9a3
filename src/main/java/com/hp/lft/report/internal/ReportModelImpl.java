/*
 * Keeps a tree of report nodes for a test run. Per-thread state (current node, current test,
 * method path, failure flag, latest throwable, screen recording link) sits in ThreadLocals, while
 * the root node, the keyed open-node map, the info maps, the listener list and the overall runtime
 * status are shared by all threads. addRunUnitNode finds a parent from the node's tab-separated
 * key or from the thread's method path, attaches the node, raises ancestor statuses and registers
 * keyed nodes. The closeCurrentRunUnitNode variants close the current node or its nearest ancestor
 * of a given type through closeNode, which closes children first, raises the node's status from
 * them and then notifies listeners.
 */
package com.hp.lft.report.internal;

import com.hp.lft.report.ReportException;
import com.hp.lft.report.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportModelImpl implements ReportModel{
	
	/**
	 * Created with type Run in the constructor; any added node whose parent lookup finds nothing
	 * is attached here.
	 */
	private RunUnitNode rootNode;
	/**
	 * Starts null on each thread, so calling closeCurrentRunUnitNode() before any add on that
	 * thread throws ReportException.
	 */
	private ThreadLocal<RunUnitNodeBase> currentNode = new ThreadLocal<RunUnitNodeBase>(){
        @Override
        protected RunUnitNodeBase initialValue() {
            return null;
        }
	};
	
	
	/**
	 * Keys are cleaned node keys; entries are added in addRunUnitNode and nothing in this class
	 * removes them.
	 */
	private Map<String, RunUnitNode> openNodesMap;
	private Map<String, String> environmentInfo;
	private Map<String, String> generalInfo;
	private Map<String, String> testedApplication;
	
	/**
	 * Reset to false when a Test, TestCase or BusinessComponent is added and set to true when a
	 * failed Test or TestCase closes.
	 */
	private ThreadLocal<Boolean> currentTestFailed = new ThreadLocal<Boolean>(){
        @Override
        protected Boolean initialValue() {
            return false;
        }
	};
	private ThreadLocal<RunUnitNodeBase> currentTest = new ThreadLocal<RunUnitNodeBase>(){
        @Override
        protected RunUnitNodeBase initialValue() {
            return null;
        }
	};
	private ThreadLocal<Throwable> latestThrowable = new ThreadLocal<Throwable>(){
        @Override
        protected Throwable initialValue() {
            return null;
        }
	};
	
	/**
	 * Shared across threads; it only moves from Passed to Warning or to Failed in addRunUnitNode
	 * and is never set back to Passed here.
	 */
	private Status runtimeStatus;
	private List<UnitNodeClosedEventListener> listeners = new ArrayList<UnitNodeClosedEventListener>();
	
	/**
	 * Key of the latest Test, TestCase, BusinessComponent, Class or ClassCase added on this
	 * thread; steps use it to find their parent.
	 */
	private ThreadLocal<String> threadMethodPath = new ThreadLocal<String>(){
        @Override
        protected String initialValue() {
            return null;
        }
	};
	
	private ThreadLocal<String> currentScreenrecording = new ThreadLocal<String>(){
        @Override
        protected String initialValue() {
            return "";
        }
	};
	
	private final Object lockObject = new Object();
    
    
    public ReportModelImpl()
	{
		environmentInfo = new HashMap<String, String>();
		generalInfo = new HashMap<String, String>();
		testedApplication = new HashMap<String, String>();
		rootNode = new RunUnitNodeImpl(ReportEventType.Run);
		openNodesMap = new HashMap<String, RunUnitNode>(); 
		// addGeneralInfo prefixes titles with user_, so a caller title of Description goes under
		// user_Description and leaves this entry alone.
		generalInfo.put("Description", "");
		runtimeStatus = Status.Passed;
	}
   
	public RunUnitNode getRootNode()
	{
		return this.rootNode;
	}
	
	public RunUnitNodeBase getCurrentNode()
	{
		return currentNode.get();
	}

	
	private void setCurrentNode(RunUnitNodeBase newCurrentNode) {
		currentNode.set(newCurrentNode);
	}

	public Map<String, String> getEnvironmentInfo()
	{
		return this.environmentInfo;
	}
	
	public Map<String, String> getGeneralInfo()
	{
		return this.generalInfo;
	}
	
	public Map<String, String> getTestedApplication()
	{
		return this.testedApplication;
	}
	
	public boolean isCurrentTestFailed()
	{
		return currentTestFailed.get();	
	}
	
	public RunUnitNodeBase getCurrentTest()
	{
		return currentTest.get();
	}
	
	/**
	 * For an ordinary node such as a step, the context is its parent; a ReportStructureEventInfo
	 * node or null is returned as it is.
	 */
	public RunUnitNodeBase getCurrentContext(){
		if(currentNode.get() != null && ! (currentNode.get() instanceof ReportStructureEventInfo ) ){
			return currentNode.get().getParent();
		}
		
		return currentNode.get();
	}
	
	public Status getRuntimeStatus(){
		return this.runtimeStatus;
	}
	
	public synchronized void addRunUnitNode(RunUnitNodeBase runUnitNode) throws ReportException{
		if(runUnitNode == null) {
			return;
		}
				
		// Adding to a closed run reopens the root, so later closes can close it again.
		RunUnitNodeState runUnitNodeState = this.rootNode.getState();
		if(runUnitNodeState == RunUnitNodeState.Done)
		{
			runUnitNodeState = RunUnitNodeState.InProgress;
			this.rootNode.setState(runUnitNodeState);
		}
		
		
		RunUnitNode parentNode = getRunUnitNodeParent(runUnitNode);
		
		String key = (String)runUnitNode.getReportAdditionalData().get("key");
		
		RunUnitNode parentOrRoot;
		
		if(parentNode != null)
		{
			// The current node becomes whatever addNode returns, which is not necessarily
			// runUnitNode itself.
			setCurrentNode(parentNode.addNode(runUnitNode));
			parentOrRoot = parentNode;
		}
		else {
			setCurrentNode(this.rootNode.addNode(runUnitNode));
			parentOrRoot = this.rootNode;
		}
		raiseParentStatus(runUnitNode);
		
		// A node of the root's type that does not allow nesting closes the node it was just added
		// to, which may be the root.
		if(rootNode.getReportEventType() == runUnitNode.getReportEventType() && !runUnitNode.isNestingAllowed()) 	{
			closeNode(parentOrRoot);
		}
    
    	// The map entry is the value returned by addNode, so later lookups by this key find that
    	// node.
    	if(!ReportUtils.isNullOrEmpty(key))
		{			
			openNodesMap.put(key,(RunUnitNode)getCurrentNode());
		}
    	
    	// A runtime error node is closed at once; the close walks up from the current node to the
    	// nearest RunTimeError.
    	ReportEventType currentNodeType = getCurrentNode().getReportEventType();
    	if(currentNodeType == ReportEventType.RunTimeError) {
    		closeCurrentRunUnitNode(ReportEventType.RunTimeError);
    	}
    	
    	ReportEventType runUnitNodeType = runUnitNode.getReportEventType();
    	
    	// A business component is the test of a BPT run.
    	if(runUnitNodeType == ReportEventType.Test || runUnitNodeType == ReportEventType.TestCase || runUnitNodeType == ReportEventType.BusinessComponent) {
    		currentTestFailed.set(false);
    		currentTest.set(runUnitNode);
    		threadMethodPath.set(key);
    	}
    	
    	if(runUnitNodeType == ReportEventType.Class || runUnitNodeType == ReportEventType.ClassCase) {
    		threadMethodPath.set(key);
    	}
    	
    	if(runUnitNode.getStatus() == Status.Failed){
    		runtimeStatus = Status.Failed;    		
    		Throwable throwable = runUnitNode.getException();    		
    		if(throwable != null){
    			latestThrowable.set(throwable);
    		}    		
    	}
    	else if(runUnitNode.getStatus() == Status.Warning && this.runtimeStatus == Status.Passed){
    		runtimeStatus = Status.Warning;
    	}
    	    	
	}
	
	/**
	 * Example: key "a\tb\tc" looks up "a\tb". For the step-like types a non-empty method path
	 * replaces that result, even when the method path is not in the map, so such a node then goes
	 * under the root.
	 */
	public RunUnitNode getRunUnitNodeParent(RunUnitNodeBase runUnitNode)
	{
		RunUnitNode parentNode = null;
		String key = (String)runUnitNode.getReportAdditionalData().get("key");
		if(!ReportUtils.isNullOrEmpty(key))
		{		
			parentNode = getParentNodeFromOpenNodesMap(key);
		}
		
		if(runUnitNode.getReportEventType() == ReportEventType.Step ||
	    		runUnitNode.getReportEventType() == ReportEventType.CustomStep ||
	    		runUnitNode.getReportEventType() == ReportEventType.Verification ||
	    		runUnitNode.getReportEventType() == ReportEventType.Region ||
	    		runUnitNode.getReportEventType() == ReportEventType.RunTimeError
	    		
	    		){
			
			String methodPath = threadMethodPath.get();		
			
			if(!ReportUtils.isNullOrEmpty(methodPath)){
				parentNode =  getNodeFromOpenNodesMap(methodPath);
			}
		}
		
		return parentNode;
	}
	
	private RunUnitNode getNodeFromOpenNodesMap(String key){
		if(ReportUtils.isNullOrEmpty(key)) {
			return null;
		}
		
		key = cleanKey(key);
				
		return openNodesMap.get(key);		
	}
	
	private RunUnitNode getParentNodeFromOpenNodesMap(String key)
	{
		if(ReportUtils.isNullOrEmpty(key)) {
			return null;
		}
		
		key = cleanKey(key);
		
		//get the key without the last part 
		int lastPartIndex = key.lastIndexOf("\t");
		// Index 0 or -1 means no parent segment: "x" and "\tx" both return null.
		if(lastPartIndex < 1){
			return null;
		}
		String parentPath = key.substring(0, lastPartIndex);
		return openNodesMap.get(parentPath);		
	}

	// drops everything from the first backtick on and a trailing tab
	private static String cleanKey(String key) {
		if(key.contains("`")){
			String[] parts = key.split("`");
			key = parts[0];
		}
		if(key.endsWith("\t")){
			key = key.substring(0, key.length() - 1);
		}
		return key;
	}
	
	
	/**
	 * Closes the current node, then propagates its possibly raised status upward. The following
	 * checks still read the closed node, because the current node moves to its parent only at the
	 * end; a node with no parent stays current.
	 */
	public synchronized RunUnitNodeBase closeCurrentRunUnitNode() throws ReportException{
		if(getCurrentNode() == null){
			throw new ReportException("Report node to close not exist");	
		}
		RunUnitNodeBase nodeToClose = getCurrentNode();
		
		closeNode(getCurrentNode());	
		raiseParentStatus(nodeToClose);
		
		
		if(getCurrentNode().getReportEventType() == ReportEventType.Test){
			threadMethodPath.remove();
		}
				
		if((getCurrentNode().getReportEventType() == ReportEventType.Test || getCurrentNode().getReportEventType() == ReportEventType.TestCase) && 
		   getCurrentNode().getStatus() == Status.Failed){
			currentTestFailed.set(true);			
		}
		
		if(getCurrentNode() != null && getCurrentNode().getParent() != null){
			setCurrentNode(getCurrentNode().getParent());
		}
		
		return nodeToClose;
	}

	/**
	 * Making the found ancestor current means closeNode also closes every open node below it; when
	 * no ancestor matches, nothing is closed and null is returned.
	 */
	public synchronized RunUnitNodeBase closeCurrentRunUnitNode(ReportEventType type) throws ReportException {
		RunUnitNodeBase nodeOfType = FindNodeByType(type);
        if(nodeOfType == null)
            return null;
		setCurrentNode(nodeOfType);
		
		return closeCurrentRunUnitNode();
	}
	
	public synchronized RunUnitNodeBase closeCurrentRunUnitNode(Status status) throws ReportException {
		getCurrentNode().setStatus(status);
		return closeCurrentRunUnitNode();
	}
	
	public synchronized RunUnitNodeBase closeCurrentRunUnitNode(ReportEventType type, Status status) throws ReportException{
        RunUnitNodeBase nodeOfType = FindNodeByType(type);
        if(nodeOfType == null)
            return null;
        
        // This overwrites the node's status before the close, which raises it again to the child
        // status with the highest ordinal, so the closed event sees the final status.
        nodeOfType.setStatus(status);
        
        return closeCurrentRunUnitNode(type);
	}

    /**
     * The search includes the current node itself and returns null when the current node is null
     * or no ancestor has the type.
     */
    private RunUnitNodeBase FindNodeByType(ReportEventType type) {

        RunUnitNodeBase node = getCurrentNode();
        while(node != null &&
                node.getReportEventType() != type)
        {
            node = node.getParent();
        }
        return node;
    }


    /**
     * closeNode returns early on a Done node, so a second call fires no events and returns null.
     */
    public synchronized RunUnitNode closeRootRunUnitNode(){
		RunUnitNode closedNode = this.rootNode.getState() != RunUnitNodeState.Done ? this.rootNode : null;

		closeNode(this.rootNode);

		return closedNode;
	}
	
	
	public synchronized void addGeneralInfo(String title, String description)
	{
		generalInfo.put("user_" + title, description);
	}
	
	public synchronized void addEnvironmentInfo(String title, String description)
	{
		this.environmentInfo.put(title, description);
	}
	
	/**
	 * Each entry goes through the single-entry overload; the monitor is re-entered, so no
	 * deadlock.
	 */
	public synchronized void addEnvironmentInfo(Map<String, String> infoTitleAndDescription)
	{
		for (Map.Entry<String, String> info:infoTitleAndDescription.entrySet()) {
			addEnvironmentInfo(info.getKey(), info.getValue());
		}
	}
	
	public synchronized void addTestedApplicationInfo(String title, String description)
	{
		this.testedApplication.put(title, description);
	}
	
	/**
	 * Same per-entry delegation as addEnvironmentInfo.
	 */
	public synchronized void addTestedApplicationInfo(Map<String, String> infoTitleAndDescription)
	{
		for (Map.Entry<String, String> info:infoTitleAndDescription.entrySet()) {
			addTestedApplicationInfo(info.getKey(), info.getValue());
		}
	}
	public Throwable getLatestThrowable(){
		return latestThrowable.get();
	}
	
	public void addUnitNodeClosedEventListener(UnitNodeClosedEventListener listener)
	{
		listeners.add(listener);
	}
	
	/**
	 * Listeners run in the order they were added, from inside the synchronized closeNode, so they
	 * hold the model's monitor while running.
	 */
	private void fireUnitNodeClosedEvent(RunUnitNodeBase closedNode)
	{
		for (UnitNodeClosedEventListener listener:listeners) {
			listener.onUnitNodeClosed(closedNode);
		}
	}
	
	// The open levels above a node already have the status that closing them would give, so the
	// status of an open context reflects what was reported in it so far.
	private static void raiseParentStatus(RunUnitNodeBase node) {
		// Walks upward and stops at the first ancestor whose ordinal is already at least the
		// node's. Example: with a node of ordinal 2, a parent of 1 and a grandparent of 2, only
		// the parent is changed.
		for (RunUnitNode parent = node.getParent(); parent != null
				&& parent.getStatus().ordinal() < node.getStatus().ordinal(); parent = parent.getParent()) {
			parent.setStatus(node.getStatus());
		}
	}
	
	/**
	 * A Done node is skipped, so one node never fires its closed event twice. closeLevel runs
	 * before the children are visited, and the children are closed depth-first.
	 */
	synchronized void closeNode(RunUnitNodeBase node)
	{
		if(node.getState() == RunUnitNodeState.Done) {
			return;
		}
		
		node.closeLevel();
		
		if(node instanceof RunUnitNode) {
			for (RunUnitNodeBase child : ((RunUnitNode)node).getChildRunUnits()) {
				closeNode(child);
				// After each child closes, the node takes that child's status if its ordinal is
				// higher, so it ends with the highest ordinal among itself and its children.
				if(node.getStatus() != child.getStatus() &&
						(node.getStatus()).ordinal() < child.getStatus().ordinal()){
						node.setStatus(child.getStatus());
					}
			}
		}
		
		// The listener sees the node once its children are closed and its status is raised from
		// them.
		fireUnitNodeClosedEvent(node);
	}

	/**
	 * The link is per thread; a thread that never sets it reads an empty string.
	 */
	@Override
	public void setCurrentScreenrecording(String link) {
		this.currentScreenrecording.set(link);
	}

	@Override
	public String getCurrentScreenrecording() {
		return this.currentScreenrecording.get();
	}

}
