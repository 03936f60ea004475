package unnamed;


// Side file of RouteScreenLambda, not in the build: the Admin case, which names a view model and a
// screen the build does not hold, as it stood in
// RouteScreenLambda.java. The class keeps a throw naming this file in each of these cases; an area
// that writes a case's classes moves the body back into its case (the throw goes) and deletes the
// method here.
final class RouteScreenLambdaCases {

}
