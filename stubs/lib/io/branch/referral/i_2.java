// Stand-in for Branch BranchError (R8 name): only the members app/callbacks call.
package io.branch.referral;

public class i_2 {}
