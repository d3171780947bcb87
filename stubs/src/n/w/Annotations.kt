// Stand-ins for Retrofit's annotations under their shrunk names (o @POST, e @FormUrlEncoded, c @Field).
package n.w

annotation class o(val value: String)

annotation class e

annotation class c(val value: String)
