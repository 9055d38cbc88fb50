package com.github.prilario;

public class clj_xpath{
/**
 * Each var names a function in the clj-xpath namespace; internPrivate creates the var if absent,
 * so it stays unbound until the namespace defines that function.
 */
private static final  clojure.lang.Var
	mainVar	   =   clojure.lang.Var.internPrivate("com.github.prilario.clj-xpath", "-main")
	, hashCodeVar  =   clojure.lang.Var.internPrivate("com.github.prilario.clj-xpath", "-hashCode")
	, cloneVar     =   clojure.lang.Var.internPrivate("com.github.prilario.clj-xpath", "-clone")
	, equalsVar    =   clojure.lang.Var.internPrivate("com.github.prilario.clj-xpath", "-equals")
	, toStringVar  =   clojure.lang.Var.internPrivate("com.github.prilario.clj-xpath", "-toString")
	;
static{
	// Loading the namespace when the class initializes gives it the chance to bind those vars
	// before any method below reads them.
	clojure.lang.RT.var("clojure.core", "load").invoke("/com/github/prilario/clj_xpath");
}

@Override
public String toString(){
	// Calls the bound function with this, or falls back to Object's behavior when the var is
	// unbound.
	clojure.lang.IFn __fn = (clojure.lang.IFn) (toStringVar.isBound() ? toStringVar.get() : null);
	if(__fn != null) return (String) __fn.invoke(this);
	else return super.toString();
}

@Override
public boolean equals(Object obj){
	clojure.lang.IFn __fn = (clojure.lang.IFn) (equalsVar.isBound() ? equalsVar.get() : null);
	// The function's result is cast to Boolean and unboxed, so it must return a Boolean.
	if(__fn != null) return (Boolean) __fn.invoke(this, obj);
	else return super.equals(obj);
}

@Override
 public Object clone(){
	try{
		clojure.lang.IFn __fn = (clojure.lang.IFn) (cloneVar.isBound() ? cloneVar.get() : null);
		if(__fn != null) return __fn.invoke(this);
		else return super.clone();
	}catch(Throwable undeclared){
		// Exceptions from the function or super.clone propagate unchanged, including checked ones.
		throw rethrow(undeclared);
	}
}

@Override
public int hashCode(){
	clojure.lang.IFn __fn = (clojure.lang.IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
	// Any Number result is narrowed to int; for example, a Long 4294967297 becomes 1.
	if(__fn != null) return ((Number) __fn.invoke(this)).intValue();
	else return super.hashCode();
}

public static void main(String[] args){
	clojure.lang.IFn __fn = (clojure.lang.IFn) (mainVar.isBound() ? mainVar.get() : null);
	if(__fn != null){
		// With an empty args array, RT.seq yields null, so the function is applied to no
		// arguments.
		__fn.applyTo(clojure.lang.RT.seq(args));
	}else throw new UnsupportedOperationException("com.github.prilario.clj-xpath/-main not defined");
}

// Rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
	// The cast to T is erased, so the throwable escapes unchecked; the RuntimeException return
	// type only lets callers write throw.
	throw (T) thrown;
}
}
